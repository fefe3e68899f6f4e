/*
 * Holds the detail view of one tour line as a set of strings. The values are passed all at once,
 * filled through setters, or copied from the attributes of one SAX XML element. Every field starts
 * as the empty string, but the attribute constructor reads only twelve of the sixteen, so the
 * comment count, collect count, collect ID and satisfaction degree stay empty unless a setter
 * fills them later. All values stay text and nothing is parsed or checked here, so callers convert
 * numbers such as the price or day count themselves.
 */
package com.iflytek.tourapi.domain;

import org.xml.sax.Attributes;

public class TourLineDetailInfo {
    /**
     * The empty-string defaults hold only for fields a constructor leaves alone; a null argument
     * or a missing attribute replaces them with null.
     */
    private String tourID = "";
    private String tourName = "";
    private String tourdays = "";
    private String tourimageURL = "";
    private String tourcommentNumber = "";
    private String tourcollectNumber = "";
    private String tourcollectID = "";

    private String tourlabelName = "";

    private String tourscenicSpotsName = "";
    private String tourliSubhead = "";
    private String tourlabelDescription = "";
    private String tourDescription = "";
    private String touradultPrice = "";
    private String toursatisfactionDegree = "";
    private String tourIllustration = "";
    private String tourNotes = "";

    public TourLineDetailInfo() {

    }

    /**
     * Stores each argument as given, in parameter order, with no trimming or checks, so a null
     * argument leaves that field null rather than empty.
     */
    public TourLineDetailInfo(String tourID, String tourName, String tourdays, String tourimageURL, String tourcommentNumber,
                              String tourcollectNumber, String tourcollectID, String tourlabelName, String tourscenicSpotsName,
                              String tourliSubhead, String tourlabelDescription, String tourDescription, String touradultPrice,
                              String toursatisfactionDegree, String tourIllustration, String tourNotes) {

        this.tourID = tourID;
        this.tourName = tourName;
        this.tourdays = tourdays;
        this.tourimageURL = tourimageURL;
        this.tourcommentNumber = tourcommentNumber;
        this.tourcollectNumber = tourcollectNumber;
        this.tourcollectID = tourcollectID;
        this.tourlabelName = tourlabelName;
        this.tourscenicSpotsName = tourscenicSpotsName;
        this.tourliSubhead = tourliSubhead;
        this.tourlabelDescription = tourlabelDescription;
        this.tourDescription = tourDescription;
        this.touradultPrice = touradultPrice;
        this.toursatisfactionDegree = toursatisfactionDegree;
        this.tourIllustration = tourIllustration;
        this.tourNotes = tourNotes;
    }

    /**
     * Maps one XML element's attributes onto fields. SAX getValue returns null for an absent
     * attribute, so an element without liNotes gives a null tourNotes rather than the empty
     * default, and getters may therefore return null.
     */
    public TourLineDetailInfo(Attributes attrs) {
        // The element's lineIID attribute becomes the tour ID, the same attribute TourLineInfo
        // reads for its id.
        this.tourID = attrs.getValue("lineIID");
        this.tourName = attrs.getValue("lineName");
        this.tourdays = attrs.getValue("days");
        this.tourimageURL = attrs.getValue("imageURL");

        // The tag name arrives as tName and the tag description, below, as tagDescription; both
        // fill the label fields.
        this.tourlabelName = attrs.getValue("tName");

        this.tourscenicSpotsName = attrs.getValue("scenicSpotsName");
        this.tourliSubhead = attrs.getValue("liSubhead");
        this.tourlabelDescription = attrs.getValue("tagDescription");
        this.tourDescription = attrs.getValue("liDescription");
        // The plPrice attribute is kept as text, so a value such as 128.00 reaches
        // getTouradultPrice unchanged.
        this.touradultPrice = attrs.getValue("plPrice");
        // The satisfaction attribute is stored in tourIllustration, while toursatisfactionDegree
        // is not assigned here and keeps its empty default.
        this.tourIllustration = attrs.getValue("satisfaction");
        this.tourNotes = attrs.getValue("liNotes");
    }

    public String getTourID() {
        return tourID;
    }

    public void setTourID(String tourID) {
        this.tourID = tourID;
    }

    public String getTourName() {
        return tourName;
    }

    public void setTourName(String tourName) {
        this.tourName = tourName;
    }

    public String getTourdays() {
        return tourdays;
    }

    public void setTourdays(String tourdays) {
        this.tourdays = tourdays;
    }

    public String getTourimageURL() {
        return tourimageURL;
    }

    public void setTourimageURL(String tourimageURL) {
        this.tourimageURL = tourimageURL;
    }

    /**
     * Like the collect count and collect ID getters, this returns the empty default for
     * attribute-built objects until its setter is called.
     */
    public String getTourcommentNumber() {
        return tourcommentNumber;
    }

    public void setTourcommentNumber(String tourcommentNumber) {
        this.tourcommentNumber = tourcommentNumber;
    }

    public String getTourcollectNumber() {
        return tourcollectNumber;
    }

    public void setTourcollectNumber(String tourcollectNumber) {
        this.tourcollectNumber = tourcollectNumber;
    }

    public String getTourcollectID() {
        return tourcollectID;
    }

    public void setTourcollectID(String tourcollectID) {
        this.tourcollectID = tourcollectID;
    }

    public String getTourlabelName() {
        return tourlabelName;
    }

    public void setTourlabelName(String tourlabelName) {
        this.tourlabelName = tourlabelName;
    }

    public String getTourscenicSpotsName() {
        return tourscenicSpotsName;
    }

    public void setTourscenicSpotsName(String tourscenicSpotsName) {
        this.tourscenicSpotsName = tourscenicSpotsName;
    }

    public String getTourliSubhead() {
        return tourliSubhead;
    }

    public void setTourliSubhead(String tourliSubhead) {
        this.tourliSubhead = tourliSubhead;
    }

    public String getTourlabelDescription() {
        return tourlabelDescription;
    }

    public void setTourlabelDescription(String tourlabelDescription) {
        this.tourlabelDescription = tourlabelDescription;
    }

    public String getTourDescription() {
        return tourDescription;
    }

    public void setTourDescription(String tourDescription) {
        this.tourDescription = tourDescription;
    }

    public String getTouradultPrice() {
        return touradultPrice;
    }

    public void setTouradultPrice(String touradultPrice) {
        this.touradultPrice = touradultPrice;
    }

    /**
     * Returns the empty string for attribute-built objects unless setToursatisfactionDegree was
     * called, since that constructor never assigns this field.
     */
    public String getToursatisfactionDegree() {
        return toursatisfactionDegree;
    }

    public void setToursatisfactionDegree(String toursatisfactionDegree) {
        this.toursatisfactionDegree = toursatisfactionDegree;
    }

    public String getTourIllustration() {
        return tourIllustration;
    }

    public void setTourIllustration(String tourIllustration) {
        this.tourIllustration = tourIllustration;
    }

    public String getTourNotes() {
        return tourNotes;
    }

    public void setTourNotes(String tourNotes) {
        this.tourNotes = tourNotes;
    }
}
