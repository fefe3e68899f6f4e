/*
 * Common Serializable base type for the per-service slot models that SemanticModel returns.
 */
package com.iflytek.tour.speech.utils;

import java.io.Serializable;

public class SlotBaseModel implements Serializable{

	private static final long serialVersionUID = 9116314370875602615L;

	public SlotBaseModel() {
	}
}
