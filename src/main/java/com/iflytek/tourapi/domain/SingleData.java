/*
 * Pairs a name with an integer status that the field comment defines as 0 or 1.
 */
package com.iflytek.tourapi.domain;

/**
 * 单条布尔型的数据
 */
public class SingleData {
	// 名称
	private String nameString = "";
	// 状态（0、1）
	private int status = 0;

	/**
	 * Stores the state as given; values other than 0 and 1 are not rejected.
	 */
	public SingleData(String name, int state) {
		this.nameString = name;
		this.status = state;
	}

	public String getNameString() {
		return nameString;
	}

	public void setNameString(String nameString) {
		this.nameString = nameString;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

}
