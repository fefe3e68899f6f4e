/*
 * Holds one result item of a speech query, with every value kept as a string. An instance is built
 * either field by field or directly from the attributes of a SAX element. It is Serializable so
 * the whole object can be stored or passed as one value.
 */
package com.iflytek.tourapi.domain;

import java.io.Serializable;

import org.xml.sax.Attributes;

public class SpeechResultInfo implements Serializable
{

	/**
	 * Kept fixed so that serialized copies stay readable after recompiling, as long as the fields
	 * stay compatible.
	 */
	private static final long serialVersionUID = -5244876217440835229L;

	/**
	 * Both constructors assign every field, so these empty-string defaults never survive
	 * construction. A null argument or a missing attribute leaves null instead.
	 */
	private String ID = "";

	private String Name = "";

	private String RecommendNumber = "";

	private String Type = "";

	private String TypeSort = "";

	private String KeyWord = "";

	private String MatchingRatio = "";

    private String MinPrice = "";

    private String Subhead = "";

	private String x = "";
	private String y = "";
	private String address = "";
	private String distance = "";

	private String phone = "";

	/**
     * ID、Name、RecomendNumber、MinPrice、Subhead、
     *
     * @param iD
     * @param name
     * @param recomendNumber
     * @param type
     * @param typeSort
     * @param keyWord
     * @param matchingRatio
     */
	public SpeechResultInfo(String iD, String name, String recomendNumber, String type,
    String typeSort, String keyWord, String matchingRatio, String minPrice, String subhead, String x, String y, String address, String distance, String phone)
	{
		super();
		// Arguments are stored in the order of the signature. The Javadoc above lists only some of
		// them, so go by the signature.
		ID = iD;
		Name = name;
		RecommendNumber = recomendNumber;
		Type = type;
		TypeSort = typeSort;
		KeyWord = keyWord;
		MatchingRatio = matchingRatio;
        MinPrice = minPrice;
        Subhead = subhead;
		this.x = x;
		this.y = y;
		this.address = address;
		this.distance = distance;
		this.phone = phone;
	}

	/**
	 * Attributes.getValue returns null for an absent attribute, so any field set here may be null.
	 * The lookup is case-sensitive: X and Y are read in upper case, while address, distance and
	 * phone are read in lower case.
	 */
	public SpeechResultInfo(Attributes attributes)
	{
		ID = attributes.getValue("ID");
		Name = attributes.getValue("Name");
		RecommendNumber = attributes.getValue("RecommendNumber");
		Type = attributes.getValue("Type");
		TypeSort = attributes.getValue("TypeSort");
		KeyWord = attributes.getValue("KeyWord");
		MatchingRatio = attributes.getValue("MatchingRatio");
        MinPrice = attributes.getValue("MinPrice");
        Subhead = attributes.getValue("Subhead");
		x = attributes.getValue("X");
		y = attributes.getValue("Y");
		address = attributes.getValue("address");
		distance = attributes.getValue("distance");
		phone = attributes.getValue("phone");
	}

    public String getAddress()
	{
		return address;
	}

	public void setAddress(String address)
	{
		this.address = address;
	}

	public String getPhone()
	{
		return phone;
	}

	public void setPhone(String phone)
	{
		this.phone = phone;
	}

        /**
         * Reads the same field as getRecommendNumer further down. Both accessor pairs read and
         * write RecommendNumber.
         */
        public String getRecommendNumber()
        {
            return RecommendNumber;
        }

        /**
         * @param recomendNumber
         *        the recomendNumber to set
         */
        public void setRecommendNumber(String recomendNumber)
        {
            RecommendNumber = recomendNumber;
        }

	public String getMinPrice() {
		return MinPrice;
	}

	public void setMinPrice(String MinPrice) {
		this.MinPrice = MinPrice;
	}

    public String getSubhead()
    {
        return Subhead;
    }

    public void setSubhead(String Subhead)
    {
        this.Subhead = Subhead;
    }

    public String getID()
	{
		return ID;
	}

	public void setID(String iD)
	{
		this.ID = iD;
	}

	public String getName()
	{
		return Name;
	}

	public void setName(String name)
	{
		this.Name = name;
	}

	/**
	 * Duplicate accessor of RecommendNumber; it returns the same value as getRecommendNumber.
	 */
	public String getRecommendNumer()
	{
		return RecommendNumber;
	}

	public void setRecommendNumer(String recommendNumer)
	{
			this.RecommendNumber = recommendNumer;
	}

	public String getType()
	{
		return Type;
	}

	public void setType(String type)
	{
		this.Type = type;
	}

	public String getTypeSort()
	{
		return TypeSort;
	}

	public void setTypeSort(String typeSort)
	{
		this.TypeSort = typeSort;
	}

	public String getKeyWord()
	{
		return KeyWord;
	}

	public void setKeyWord(String keyWord)
	{
		this.KeyWord = keyWord;
	}

	public String getMatchingRatio()
	{
		return MatchingRatio;
	}

	public void setMatchingRatio(String matchingRatio)
	{
		this.MatchingRatio = matchingRatio;
	}

	public String getX() {
		return x;
	}

	public void setX(String x) {
		this.x = x;
	}

	public String getY() {
		return y;
	}

	public void setY(String y) {
		this.y = y;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}
}
