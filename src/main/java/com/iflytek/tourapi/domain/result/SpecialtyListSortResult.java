/*
 * Builds a three-level specialty category tree from a SAX-parsed response. Each
 * firstClassificationInfo element becomes one SpecialtyListSort. The second- and third-level
 * elements read while it is open are added to that object's own lists. Start handlers build each
 * object from its element's attributes, and end handlers attach it to its parent and null the
 * current reference.
 */
package com.iflytek.tourapi.domain.result;

import com.iflytek.tourapi.domain.SpecialtyListSort;
import com.iflytek.tourapi.domain.SpecialtyListSortSecond;
import com.iflytek.tourapi.domain.SpecialtyListSortThird;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * 特产分类查询结果
 */
public class SpecialtyListSortResult extends BaseResult {

    private List<SpecialtyListSort> specialtySortListFirst = new ArrayList<SpecialtyListSort>();

    private List<SpecialtyListSortSecond> specialtySortListSecond = new ArrayList<SpecialtyListSortSecond>();

    private List<SpecialtyListSortThird> specialtySortListThird = new ArrayList<SpecialtyListSortThird>();

    /**
     * Objects currently being filled: each is replaced at its start tag and set to null at its end
     * tag.
     */
    SpecialtyListSort specialtyListSort = new SpecialtyListSort();
    SpecialtyListSortSecond ListSortSecond = new SpecialtyListSortSecond();
    SpecialtyListSortThird ListSortThird = new SpecialtyListSortThird();

    private int numbTimefirst = 1;

    private int numbTimeSecond = 1;

    private int numbTimeThird = 1;

    /**
     * Counts finished first-level elements, one per firstClassificationInfo end tag.
     */
    int indexNumb = 0;

    public List<SpecialtyListSort> gainSpecialtyListFirst() {
        return specialtySortListFirst;
    }

    public List<SpecialtyListSortSecond> gainSpecialtyListSecond() {
        return specialtySortListSecond;
    }

    public List<SpecialtyListSortThird> gainSpecialtyListThird() {
        return specialtySortListThird;
    }

    @Override
    protected void parseStartElement(String uri, String localName,
                                     String qName, Attributes atts) throws SAXException {
        if (localName.equalsIgnoreCase("firstClassificationInfo")) {
            specialtyListSort = new SpecialtyListSort(atts);
        } else if (localName.equalsIgnoreCase("secondClassificationInfo")) {
            ListSortSecond = new SpecialtyListSortSecond(atts);
        } else if (localName.equalsIgnoreCase("thirdClassificationInfo")) {
            ListSortThird = new SpecialtyListSortThird(atts);
        }
    }

    @Override
    protected void parseEndElement(String uri, String localName, String qName)
            throws SAXException {
        // A third-level entry goes onto the enclosing first-level object's third list, not onto
        // the second-level object, so both child lists hang directly off the first level.
        if (localName.equalsIgnoreCase("thirdClassificationInfo")) {
            specialtyListSort.getGainSortThird().add(ListSortThird);
            ListSortThird = null;
        }
        if (localName.equalsIgnoreCase("secondClassificationInfo")) {
            specialtyListSort.getGainSortSecond().add(ListSortSecond);
            ListSortSecond = null;
        }
        // Child end tags dereference specialtyListSort, so second- and third-level elements must
        // be nested inside an open first-level element.
        if (localName.equalsIgnoreCase("firstClassificationInfo")) {
            specialtySortListFirst.add(specialtyListSort);
            specialtyListSort = null;
            indexNumb++;
        }

    }
}
