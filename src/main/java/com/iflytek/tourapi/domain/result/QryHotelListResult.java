/*
 * Collects SingleHotel entries from a hotel list response, one per HotelOutputResult element, each
 * appended to hotelList when its element closes. Each HotelResourceList element becomes a
 * SinglePrivateService added to the service list of the hotel that is still open. Those elements
 * have to close before their HotelOutputResult does, because that end tag clears hotel.
 */
package com.iflytek.tourapi.domain.result;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryHotelListResult extends BaseResult
{
    private List<SingleHotel> hotelList;
    private SingleHotel hotel;
    private SinglePrivateService service;

    /**
     * Returns the live list; it is empty when no hotel was parsed.
     */
    public List<SingleHotel> GetHotelList()
    {
        return hotelList;
    }

    public QryHotelListResult()
    {
        super();
        hotelList = new ArrayList<SingleHotel>();
    }

    @Override
    protected void parseStartElement(String uri, String localName,
            String qName, Attributes attributes) throws SAXException
    {
       if ( localName.equalsIgnoreCase("HotelOutputResult"))
       {
    	   hotel = new SingleHotel(attributes);
       }
       if ( localName.equalsIgnoreCase("HotelResourceList"))
       {
    	   service = new SinglePrivateService(attributes);
       }
       
    }

    @Override
    protected void parseEndElement(String uri, String localName, String qName)
            throws SAXException
    {
       if ( localName.equalsIgnoreCase("HotelOutputResult"))
       {
    	   hotelList.add(hotel);
    	   hotel = null;
       }
       if ( localName.equalsIgnoreCase("HotelResourceList"))
       {
    	   hotel.GetHotelServiceList().add(service);
    	   service = null;
       }

    }

}
