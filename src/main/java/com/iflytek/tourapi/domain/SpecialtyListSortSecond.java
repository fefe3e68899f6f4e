/*
 * Describes a second-level category by ID, name and flag word, and is the element type of the
 * second-level list in SpecialtyListSort. Values come from positional arguments, from SAX
 * attributes, or from setters.
 */
package com.iflytek.tourapi.domain;

import org.xml.sax.Attributes;

public class SpecialtyListSortSecond {
		
		public SpecialtyListSortSecond(){
			
		}

		public SpecialtyListSortSecond(String specialtySortId,String specialtySortName){
			this.specialtySortId = specialtySortId;
			this.specialtySortName = specialtySortName;
		}

		public SpecialtyListSortSecond(String specialtySortId,String specialtySortName,String identificationWord){
			this.specialtySortId = specialtySortId;
			this.specialtySortName = specialtySortName;
			this.identificationWord = identificationWord;
		}

		private String specialtySortId;//二级分类id
		private String specialtySortName = "";//二级分类名字
		private String identificationWord;//分类标志
		
		/**
		 * Reads only "id" and "name", so the flag word stays null. A missing "name" attribute
		 * turns the "" default into null, and the no-argument constructor keeps "".
		 */
		public SpecialtyListSortSecond(Attributes attrs){
			specialtySortId = attrs.getValue("id");
			specialtySortName = attrs.getValue("name");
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
