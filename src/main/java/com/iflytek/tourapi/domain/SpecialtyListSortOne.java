/*
 * Stores a bare category ID and name, taken from the "id" and "name" attributes, from two
 * arguments, or from setters. The fields have no defaults, so the no-argument constructor and
 * missing attributes leave them null.
 */
package com.iflytek.tourapi.domain;

import org.xml.sax.Attributes;

public class SpecialtyListSortOne {
		/**
		 * Attributes.getValue returns null for an absent attribute, so an element without "name"
		 * yields a null name.
		 */
		public SpecialtyListSortOne(Attributes attrs){
			specialtySortId = attrs.getValue("id");
			specialtySortName = attrs.getValue("name");
		}
		
		public SpecialtyListSortOne(){
			
		}

		public SpecialtyListSortOne(String specialtySortId,String specialtySortName){
			this.specialtySortId = specialtySortId;
			this.specialtySortName = specialtySortName;
		}
		private String specialtySortId;
		private String specialtySortName;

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

	}
