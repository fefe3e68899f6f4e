/*
 * One merchant detail URL template, whose two %s slots take the GID and then the GName.
 */
package com.iflytek.tourapi.domain.consts;

public class OtherConsts {
	public final static String MerchantDetailUrl="http://cxrz.huangshan.gov.cn/CA.Portal/Parts/Manage/MerchantsDetails.aspx?GID=%s&GName=%s";


}
