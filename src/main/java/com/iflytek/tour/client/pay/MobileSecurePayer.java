package com.iflytek.tour.client.pay;

/** The Alipay payer of the old pay flow; PayTask now does the paying, the pay screens only create it. */
public class MobileSecurePayer {
}
