/*
 * Describes one top-level specialty category by ID, name and flag word. It can also carry separate
 * lists of second-level and third-level categories, held side by side at this level rather than
 * nested inside each other. The lists stay null unless the five-argument constructor or the
 * setters supply them, and the attribute constructor reads only "id" and "name". The default empty
 * name survives only when the object is built without a name.
 */
package com.iflytek.tourapi.domain;

import java.util.List;

import org.xml.sax.Attributes;

public class SpecialtyListSort {
		
		public SpecialtyListSort(){
			
		}

		public SpecialtyListSort(String specialtySortId,String specialtySortName){
			this.specialtySortId = specialtySortId;
			this.specialtySortName = specialtySortName;
		}

		public SpecialtyListSort(String specialtySortId,String specialtySortName,String identificationWord){
			this.specialtySortId = specialtySortId;
			this.specialtySortName = specialtySortName;
			this.identificationWord = identificationWord;
		}


		/**
		 * The only constructor that sets both sub-level lists; it stores the given references
		 * without copying them.
		 */
		public SpecialtyListSort(String specialtySortId,String specialtySortName,List<SpecialtyListSortSecond> gainSortSecond,List<SpecialtyListSortThird> gainSortThird,String identificationWord){
			this.specialtySortId = specialtySortId;
			this.specialtySortName = specialtySortName;
			this.gainSortSecond = gainSortSecond;
			this.gainSortThird = gainSortThird;
			this.identificationWord = identificationWord;
		}


		private String specialtySortId;//分类id
		private String specialtySortName = "";//分类名字
		private String identificationWord;//分类标志
		/**
		 * The two lists are independent: nothing here links a third-level entry to its
		 * second-level parent.
		 */
		private List<SpecialtyListSortSecond> gainSortSecond;//接收二级分类
		private List<SpecialtyListSortThird> gainSortThird;//接收三级分类

		
		/**
		 * The flag word and both lists stay null here; a missing "name" attribute replaces the ""
		 * default with null.
		 */
		public SpecialtyListSort(Attributes attrs){
			specialtySortId = attrs.getValue("id");
			specialtySortName = attrs.getValue("name");
		}
		
		/**
		 * May return null when no list was supplied, so callers need to check before iterating.
		 */
		public List<SpecialtyListSortSecond> getGainSortSecond(){
			return gainSortSecond;
		}
		
		public void setGainSortSecond(List<SpecialtyListSortSecond> gainSortSecond){
			this.gainSortSecond = gainSortSecond;
		}
		
		public List<SpecialtyListSortThird> getGainSortThird(){
			return gainSortThird;
		}
		
		public void setGainSortThird(List<SpecialtyListSortThird> gainSortThird){
			this.gainSortThird = gainSortThird;
		}
		
		public String getSpecialtySortId() {
			return specialtySortId;
		}

		public void setSpecialtySortId(String specialtySortId) {
			this.specialtySortId = specialtySortId;
		}

		public String getSpecialtySortName() {
			return specialtySortName;
		}

		public void setSpecialtySortName(String specialtySortName) {
			this.specialtySortName = specialtySortName;
		}

		public String getIdentificationWord() {
			return identificationWord;
		}

		public void setIdentificationWord(String identificationWord) {
			this.identificationWord = identificationWord;
		}

	}
