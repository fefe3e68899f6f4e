/*
 * Models one node of a category tree. Each node carries its ID, its name and its depth, and keeps
 * its child nodes in a list that starts empty for the builder to fill.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

/**
 * 特产分类。包括一级、二级、三级。
 */
public class SingleSpecialtyClassification implements Serializable {
	/**
	 * Fixed serial version for this Serializable tree node.
	 */
	private static final long serialVersionUID = 3211407816567354377L;
	private String specialtyClassID;// 分类Id
	private String specialtyClassName;// 分类名
	private int grad;// 等级，从0开始，0、1、2
	// 下一级的分类
	private List<SingleSpecialtyClassification> specialtyClassChildList = new ArrayList<SingleSpecialtyClassification>();

	public SingleSpecialtyClassification() {
		super();
	}

	/**
	 * The depth comes from the caller, not from the XML, so the builder must pass 0 for a top node
	 * and add one per level below it; only "id" and "name" are read from the element.
	 */
	public SingleSpecialtyClassification(Attributes attr, int grad) {
		super();
		this.specialtyClassID = attr.getValue("id");
		this.specialtyClassName = attr.getValue("name");
		this.grad = grad;
	}

	public String getSpecialtyClassID() {
		return specialtyClassID;
	}

	public void setSpecialtyClassID(String specialtyClassID) {
		this.specialtyClassID = specialtyClassID;
	}

	public String getSpecialtyClassName() {
		return specialtyClassName;
	}

	public void setSpecialtyClassName(String specialtyClassName) {
		this.specialtyClassName = specialtyClassName;
	}

	public int getGrad() {
		return grad;
	}

	public void setGrad(int grad) {
		this.grad = grad;
	}

	public List<SingleSpecialtyClassification> getSpecialtyClassChildList() {
		return specialtyClassChildList;
	}

	public void setSpecialtyClassChildList(
			List<SingleSpecialtyClassification> specialtyClassChildList) {
		this.specialtyClassChildList = specialtyClassChildList;
	}
}
