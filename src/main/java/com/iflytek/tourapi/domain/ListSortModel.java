/*
 * A mutable bean describing one sort option: the label shown, the field to sort by and the
 * direction. All three are null until they are set.
 */
package com.iflytek.tourapi.domain;

/** 列表排序项: 显示文字, 排序字段, 排序方向 */
public class ListSortModel {
	private String sortText;
	private String sortField;
	private String sortOrder;

	public ListSortModel() {
	}

	public String getSortText() {
		return sortText;
	}

	public void setSortText(String sortText) {
		this.sortText = sortText;
	}

	public String getSortField() {
		return sortField;
	}

	public void setSortField(String sortField) {
		this.sortField = sortField;
	}

	public String getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(String sortOrder) {
		this.sortOrder = sortOrder;
	}
}
