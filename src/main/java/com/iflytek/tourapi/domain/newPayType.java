/*
 * One payment choice shown in a list: icon, title, subtitle and a selected flag.
 */
package com.iflytek.tourapi.domain;

import android.graphics.Bitmap;

/** 支付方式 */
public class newPayType {
	private Bitmap bit;
	private String name;
	private String subHead;
	private boolean checked;

	public newPayType(Bitmap bit, String name, String subHead, boolean checked) {
		this.bit = bit;
		this.name = name;
		this.subHead = subHead;
		this.checked = checked;
	}

	public Bitmap getBit() {
		return bit;
	}

	public String getName() {
		return name;
	}

	public String getSubHead() {
		return subHead;
	}

	public boolean isCheckedd() {
		return checked;
	}

	/**
	 * The only mutable state; it flips the selection while the icon and texts stay fixed.
	 */
	public void setCheck(boolean checked) {
		this.checked = checked;
	}
}
