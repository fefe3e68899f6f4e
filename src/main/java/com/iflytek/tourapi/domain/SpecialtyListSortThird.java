/*
 * Describes a third-level category by ID, name and flag word, and is the element type of the
 * third-level list in SpecialtyListSort. It has the same constructors and defaults as the
 * second-level class.
 */
package com.iflytek.tourapi.domain;

import org.xml.sax.Attributes;

public class SpecialtyListSortThird {
		
		public SpecialtyListSortThird(){
			
		}

		public SpecialtyListSortThird(String specialtySortId,String specialtySortName){
			this.specialtySortId = specialtySortId;
			this.specialtySortName = specialtySortName;
		}

		public SpecialtyListSortThird(String specialtySortId,String specialtySortName,String identificationWord){
			this.specialtySortId = specialtySortId;
			this.specialtySortName = specialtySortName;
			this.identificationWord = identificationWord;
		}

		private String specialtySortId;//三级分类id
		private String specialtySortName = "";//三级分类名字
		private String identificationWord;//分类标志
		
		/**
		 * Only "id" and "name" are read, so the flag word is null. The name is "" only when no
		 * constructor assigns it; an absent "name" attribute makes it null.
		 */
		public SpecialtyListSortThird(Attributes attrs){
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
