/*
 * Implements IClientApi by mapping each API method to a result class: every method creates a new
 * instance of the matching BaseResult subclass and calls its invoke with the given request, so
 * each call's work is done by ClientApiRequestUtils.invokeServer, which receives the request and
 * the new result object. A new instance per call matters because result objects keep parsed state,
 * such as the growing list in QryNewsResult, and a reused instance would carry values from an
 * earlier reply. Several methods share one result type, and status-only operations use
 * SimpleResult. The stored Context is read only by getMsg.
 */
package com.iflytek.tourapi.imp;

import android.content.Context;

import com.iflytek.tourapi.IClientApi;
import com.iflytek.tourapi.R;
import com.iflytek.tourapi.domain.request.AddShoppingCartRequest;
import com.iflytek.tourapi.domain.request.AddUserSignRequest;
import com.iflytek.tourapi.domain.request.CreateLineOrderRequest;
import com.iflytek.tourapi.domain.request.DeleteShoppingCarSpecialtyRequest;
import com.iflytek.tourapi.domain.request.DeleteUsuallyAdressRequest;
import com.iflytek.tourapi.domain.request.FastLoginRequest;
import com.iflytek.tourapi.domain.request.GetSignConfigRequest;
import com.iflytek.tourapi.domain.request.GetSpecialtyPostageRequest;
import com.iflytek.tourapi.domain.request.LoginRequest;
import com.iflytek.tourapi.domain.request.NewGetMyOrderListRequest;
import com.iflytek.tourapi.domain.request.NewOrderPayRequest;
import com.iflytek.tourapi.domain.request.QryAddUserCollectionRequest;
import com.iflytek.tourapi.domain.request.QryCateringDetailRequest;
import com.iflytek.tourapi.domain.request.QryDelNoticeRequest;
import com.iflytek.tourapi.domain.request.QryGetScenicSpotsListRequest;
import com.iflytek.tourapi.domain.request.QryGetSingleScenicSpotRequest;
import com.iflytek.tourapi.domain.request.QryHomePageDataRequest;
import com.iflytek.tourapi.domain.request.QryHotelDetailRequest_New;
import com.iflytek.tourapi.domain.request.QryHotelListRequest_New;
import com.iflytek.tourapi.domain.request.QryHotelRoomPriceByTimeRequest;
import com.iflytek.tourapi.domain.request.QryLineDetailRequest;
import com.iflytek.tourapi.domain.request.QryLineListRequest;
import com.iflytek.tourapi.domain.request.QryLinePriceByDateRequest;
import com.iflytek.tourapi.domain.request.QryLineSchedulesRequest;
import com.iflytek.tourapi.domain.request.QryLogisticsTrackingRequest;
import com.iflytek.tourapi.domain.request.QryMyFindRequest;
import com.iflytek.tourapi.domain.request.QryMycollectionDelRequest;
import com.iflytek.tourapi.domain.request.QryMycollectionMoreDelRequest;
import com.iflytek.tourapi.domain.request.QryMycollectionRequest;
import com.iflytek.tourapi.domain.request.QryNewsDetailRequest;
import com.iflytek.tourapi.domain.request.QryNewsRequest;
import com.iflytek.tourapi.domain.request.QryNoticeRequest;
import com.iflytek.tourapi.domain.request.QryOderDetailForEveryRequest;
import com.iflytek.tourapi.domain.request.QryOrderLogisticsTrackRequest;
import com.iflytek.tourapi.domain.request.QryPersonInfoRequest;
import com.iflytek.tourapi.domain.request.QryRecommendProductRequest;
import com.iflytek.tourapi.domain.request.QrySaveReceiptRequest;
import com.iflytek.tourapi.domain.request.QryScenicSpotTicketOderRequest;
import com.iflytek.tourapi.domain.request.QryServiceNewsRequest;
import com.iflytek.tourapi.domain.request.QrySetUserAddressRequest;
import com.iflytek.tourapi.domain.request.QryShoppingCartRequest;
import com.iflytek.tourapi.domain.request.QrySourceRequest;
import com.iflytek.tourapi.domain.request.QrySpecialtyClassificationsRequest;
import com.iflytek.tourapi.domain.request.QrySpeechRequest;
import com.iflytek.tourapi.domain.request.QryTelConfigRequest;
import com.iflytek.tourapi.domain.request.QryTourActivityRequest;
import com.iflytek.tourapi.domain.request.QryUserAddressRequest;
import com.iflytek.tourapi.domain.request.QryUserSignIntegralRequest;
import com.iflytek.tourapi.domain.request.QryUserdefaultAddressRequest;
import com.iflytek.tourapi.domain.request.QryViewPointDetailRequest;
import com.iflytek.tourapi.domain.request.RegGetPinCodeRequest;
import com.iflytek.tourapi.domain.request.ResetPasswordRequest;
import com.iflytek.tourapi.domain.request.SendLocationInfoRequest;
import com.iflytek.tourapi.domain.request.SpecialtyDetailRequest;
import com.iflytek.tourapi.domain.request.SpecialtyListRequest;
import com.iflytek.tourapi.domain.request.SpecialtyListSortRequest;
import com.iflytek.tourapi.domain.request.SubmitHotelRoomOrderRequest;
import com.iflytek.tourapi.domain.request.UpdateOrderStatusRequest;
import com.iflytek.tourapi.domain.request.UpdatePersonInfoRequest;
import com.iflytek.tourapi.domain.request.UserAddressRequest;
import com.iflytek.tourapi.domain.request.UserRegRequest;
import com.iflytek.tourapi.domain.request.ValideResetPwdPinCodeRequest;
import com.iflytek.tourapi.domain.request.pay.AlipayForTourLineRequest;
import com.iflytek.tourapi.domain.request.pay.AlipayForTourLineVerifyRequest;
import com.iflytek.tourapi.domain.request.pay.AlipayForTourRequest;
import com.iflytek.tourapi.domain.request.pay.unionPayRequest;
import com.iflytek.tourapi.domain.result.AddShoppingCartResult;
import com.iflytek.tourapi.domain.result.AddUserSignResult;
import com.iflytek.tourapi.domain.result.GetSignConfigResult;
import com.iflytek.tourapi.domain.result.GetSpecialtyPostageResult;
import com.iflytek.tourapi.domain.result.LoginResult;
import com.iflytek.tourapi.domain.result.NewGetMyOrderListResult;
import com.iflytek.tourapi.domain.result.QryAddMyCollectionResult;
import com.iflytek.tourapi.domain.result.QryCateringDetailResult;
import com.iflytek.tourapi.domain.result.QryCreateOrderResult;
import com.iflytek.tourapi.domain.result.QryGetScenicSpotsListResult;
import com.iflytek.tourapi.domain.result.QryGetSingleScenicSpotResult;
import com.iflytek.tourapi.domain.result.QryHomePageDataResult;
import com.iflytek.tourapi.domain.result.QryHotelDetailResult_New;
import com.iflytek.tourapi.domain.result.QryHotelListResult_New;
import com.iflytek.tourapi.domain.result.QryHotelRoomPriceByTimeResult;
import com.iflytek.tourapi.domain.result.QryLineDetailResult;
import com.iflytek.tourapi.domain.result.QryLineListResult;
import com.iflytek.tourapi.domain.result.QryLinePriceByDateResult;
import com.iflytek.tourapi.domain.result.QryLineSchedulesResult;
import com.iflytek.tourapi.domain.result.QryLogisticsTrackingResult;
import com.iflytek.tourapi.domain.result.QryMyFindResult;
import com.iflytek.tourapi.domain.result.QryMycollectionResult;
import com.iflytek.tourapi.domain.result.QryNewsDetailResult;
import com.iflytek.tourapi.domain.result.QryNewsResult;
import com.iflytek.tourapi.domain.result.QryNoticeResult;
import com.iflytek.tourapi.domain.result.QryOrderDetailForEveryResult;
import com.iflytek.tourapi.domain.result.QryOrderLogisticsTrackResult;
import com.iflytek.tourapi.domain.result.QryPersonInfoResult;
import com.iflytek.tourapi.domain.result.QryPublicOderResult;
import com.iflytek.tourapi.domain.result.QryRecommendProductResult;
import com.iflytek.tourapi.domain.result.QryShoppingCartListResult;
import com.iflytek.tourapi.domain.result.QrySourceResult;
import com.iflytek.tourapi.domain.result.QrySpecialtyClassificationsResult;
import com.iflytek.tourapi.domain.result.QrySpeechResult;
import com.iflytek.tourapi.domain.result.QryTelConfigResult;
import com.iflytek.tourapi.domain.result.QryTourActivityResult;
import com.iflytek.tourapi.domain.result.QryTourLineDetailResult;
import com.iflytek.tourapi.domain.result.QryUserAddressResult;
import com.iflytek.tourapi.domain.result.QryUserSignIntegralResult;
import com.iflytek.tourapi.domain.result.QryUserdefaultAddressResult;
import com.iflytek.tourapi.domain.result.RegGetPinCodeResult;
import com.iflytek.tourapi.domain.result.ResetPasswordResult;
import com.iflytek.tourapi.domain.result.SimpleResult;
import com.iflytek.tourapi.domain.result.SpecialtyDetailResult;
import com.iflytek.tourapi.domain.result.SpecialtyListResult;
import com.iflytek.tourapi.domain.result.SpecialtyListSortResult;
import com.iflytek.tourapi.domain.result.UserAddressResult;
import com.iflytek.tourapi.domain.result.UserRegResult;
import com.iflytek.tourapi.domain.result.pay.AlipayForTourLineResult;
import com.iflytek.tourapi.domain.result.pay.AlipayForTourLineVerifyResult;
import com.iflytek.tourapi.domain.result.pay.unionPayResult;

public class ClientApiImp implements IClientApi {
	/**
	 * Kept only for getMsg, which dereferences it; a null context makes getMsg throw
	 * NullPointerException.
	 */
	private Context mContext = null;
	
	public ClientApiImp(Context context) {
		this.mContext = context;
	}
	
	/**
	 * Looks the error text up in the app's resources, so it follows the active locale.
	 */
	@Override
	public String getMsg() {
		return mContext.getString(R.string.error);
	}

	/**
	 * Shares QryNewsResult with GetNewsList, so both replies are read as Information elements into
	 * getNewsList.
	 */
	@Override
	public QryNewsResult GetServiceNewsList(QryServiceNewsRequest input) {
		return new QryNewsResult().invoke(input);
	}

	/**
	 * Fills matching and recommended entries and an optional traffic model, as read by
	 * QrySpeechResult.
	 */
	@Override
	public QrySpeechResult SpeechQry(QrySpeechRequest input) {
		return new QrySpeechResult().invoke(input);
	}

	/**
	 * Only the SearchResult element's result attribute is used; other elements are ignored.
	 */
	@Override
	public QrySourceResult GetSourceInfo(QrySourceRequest input) {
		return new QrySourceResult().invoke(input);
	}

	/**
	 * The type argument of invoke is inferred from this return type; its unchecked cast is checked
	 * on return, so another subclass from invokeServer raises ClassCastException here.
	 */
	@Override
	public AddShoppingCartResult AddShoppingCart(AddShoppingCartRequest input) {
		return new AddShoppingCartResult().invoke(input);
	}

	/**
	 * Shares AlipayForTourLineResult with submitAlipayForTourLine although the two take different
	 * request types.
	 */
	@Override
	public AlipayForTourLineResult AlipayForTour(AlipayForTourRequest input) {
		return new AlipayForTourLineResult().invoke(input);
	}

	/**
	 * SubmitOrderBill reads its reply through the same QryCreateOrderResult.
	 */
	@Override
	public QryCreateOrderResult CreateLineOrder(CreateLineOrderRequest input) {
		return new QryCreateOrderResult().invoke(input);
	}

	/**
	 * Status-only reply: SimpleResult ignores all but the status elements, so the outcome is read
	 * from isSucess and the error flags.
	 */
	@Override
	public SimpleResult DelMycollectionInfo(QryMycollectionDelRequest input) {
		return new SimpleResult().invoke(input);
	}

	/**
	 * Another status-only call answered through SimpleResult.
	 */
	@Override
	public SimpleResult DeleteMyUserAdress(DeleteUsuallyAdressRequest input) {
		return new SimpleResult().invoke(input);
	}

	/**
	 * Removal from the cart reports only the common status fields.
	 */
	@Override
	public SimpleResult DeleteShoppingCarSpecialty(DeleteShoppingCarSpecialtyRequest input) {
		return new SimpleResult().invoke(input);
	}

	/**
	 * Catering detail lookup; nothing is shared with the hotel or scenic detail calls.
	 */
	@Override
	public QryCateringDetailResult GetCateringDetail(QryCateringDetailRequest input) {
		return new QryCateringDetailResult().invoke(input);
	}

	/**
	 * Pairs with QryHotelListInfo_New; both use the _New request and result types.
	 */
	@Override
	public QryHotelDetailResult_New GetHotelDetailInfo(QryHotelDetailRequest_New input) {
		return new QryHotelDetailResult_New().invoke(input);
	}

	/**
	 * Returns QryLogisticsTrackingResult, a different type from the one OrderLogisticsTrack uses.
	 */
	@Override
	public QryLogisticsTrackingResult GetLogisticsTrackingWebUrl(QryLogisticsTrackingRequest input) {
		return new QryLogisticsTrackingResult().invoke(input);
	}

	/**
	 * News detail, read through its own type rather than QryNewsResult.
	 */
	@Override
	public QryNewsDetailResult GetNewsDetail(QryNewsDetailRequest input) {
		return new QryNewsDetailResult().invoke(input);
	}

	/**
	 * Same result type as GetServiceNewsList, with a different request type.
	 */
	@Override
	public QryNewsResult GetNewsList(QryNewsRequest input) {
		return new QryNewsResult().invoke(input);
	}

	@Override
	public QryRecommendProductResult GetRecommendProductList(QryRecommendProductRequest input) {
		return new QryRecommendProductResult().invoke(input);
	}

	/**
	 * Fetches a registration pin code; validating a reset pin code, by contrast, is status-only
	 * via SimpleResult.
	 */
	@Override
	public RegGetPinCodeResult GetRegPinCode(RegGetPinCodeRequest input) {
		return new RegGetPinCodeResult().invoke(input);
	}

	/**
	 * Single scenic spot detail; the list variant is GetScenicSpotsListResult.
	 */
	@Override
	public QryGetSingleScenicSpotResult GetScenicSpotDetail(QryGetSingleScenicSpotRequest input) {
		return new QryGetSingleScenicSpotResult().invoke(input);
	}

	/**
	 * List counterpart to GetScenicSpotDetail.
	 */
	@Override
	public QryGetScenicSpotsListResult GetScenicSpotsListResult(QryGetScenicSpotsListRequest input) {
		return new QryGetScenicSpotsListResult().invoke(input);
	}

	/**
	 * One of three sign-in calls, with GetUserSignIntegral and UserSign, each having its own
	 * result type.
	 */
	@Override
	public GetSignConfigResult GetSignConfig(GetSignConfigRequest input) {
		return new GetSignConfigResult().invoke(input);
	}

	/**
	 * Specialty categories; the specialty list, sort options and detail are separate calls below.
	 */
	@Override
	public QrySpecialtyClassificationsResult GetSpecialtyClassList(QrySpecialtyClassificationsRequest input) {
		return new QrySpecialtyClassificationsResult().invoke(input);
	}

	/**
	 * Postage for specialty goods, with its own result type.
	 */
	@Override
	public GetSpecialtyPostageResult GetSpecialtyPostage(GetSpecialtyPostageRequest input) {
		return new GetSpecialtyPostageResult().invoke(input);
	}

	/**
	 * getTelConfig on the returned object is null when the reply has no TelServiceInfo element.
	 */
	@Override
	public QryTelConfigResult GetTelConfig(QryTelConfigRequest input) {
		return new QryTelConfigResult().invoke(input);
	}

	@Override
	public QryTourActivityResult GetTourActivityList(QryTourActivityRequest input) {
		return new QryTourActivityResult().invoke(input);
	}

	/**
	 * Sign-in points, the second of the three sign-in calls.
	 */
	@Override
	public QryUserSignIntegralResult GetUserSignIntegral(QryUserSignIntegralRequest input) {
		return new QryUserSignIntegralResult().invoke(input);
	}

	/**
	 * Multi-entry variant of DelMycollectionInfo; also status-only through SimpleResult.
	 */
	@Override
	public SimpleResult MoreDelMycollectionInfo(QryMycollectionMoreDelRequest input) {
		return new SimpleResult().invoke(input);
	}

	/**
	 * Default address only; the full address list comes from QryUserAddress.
	 */
	@Override
	public QryUserdefaultAddressResult MydefaultAddressInfo(QryUserdefaultAddressRequest input) {
		return new QryUserdefaultAddressResult().invoke(input);
	}

	/**
	 * Tracking data for an order, unlike GetLogisticsTrackingWebUrl, which has its own result
	 * type.
	 */
	@Override
	public QryOrderLogisticsTrackResult OrderLogisticsTrack(QryOrderLogisticsTrackRequest input) {
		return new QryOrderLogisticsTrackResult().invoke(input);
	}

	/**
	 * Adding a collection entry returns its own result type, whereas deletions use SimpleResult.
	 */
	@Override
	public QryAddMyCollectionResult QryAddMyCollection(QryAddUserCollectionRequest input) {
		return new QryAddMyCollectionResult().invoke(input);
	}

	/**
	 * Notice deletion is status-only, unlike QryNoticeList.
	 */
	@Override
	public SimpleResult QryDelNotice(QryDelNoticeRequest input) {
		return new SimpleResult().invoke(input);
	}

	/**
	 * List counterpart to GetHotelDetailInfo, also on the _New types.
	 */
	@Override
	public QryHotelListResult_New QryHotelListInfo_New(QryHotelListRequest_New input) {
		return new QryHotelListResult_New().invoke(input);
	}

	@Override
	public QryHomePageDataResult QryIndexHomeData(QryHomePageDataRequest input) {
		return new QryHomePageDataResult().invoke(input);
	}

	/**
	 * Price by date for a line; schedules come from QryLineSchedules.
	 */
	@Override
	public QryLinePriceByDateResult QryLinePriceByDate(QryLinePriceByDateRequest input) {
		return new QryLinePriceByDateResult().invoke(input);
	}

	@Override
	public QryLineSchedulesResult QryLineSchedules(QryLineSchedulesRequest input) {
		return new QryLineSchedulesResult().invoke(input);
	}

	@Override
	public QryMyFindResult QryMyDiscoveryInfo(QryMyFindRequest input) {
		return new QryMyFindResult().invoke(input);
	}

	@Override
	public QryShoppingCartListResult QryMyShoppingCartList(QryShoppingCartRequest input) {
		return new QryShoppingCartListResult().invoke(input);
	}

	@Override
	public QryMycollectionResult QryMycollectionList(QryMycollectionRequest input) {
		return new QryMycollectionResult().invoke(input);
	}

	/**
	 * Line list; details come from SubmitTourLinedetail and prices from QryLinePriceByDate.
	 */
	@Override
	public QryLineListResult QryNewMyLineInfo(QryLineListRequest input) {
		return new QryLineListResult().invoke(input);
	}

	/**
	 * Notice list; deleting a notice goes through QryDelNotice.
	 */
	@Override
	public QryNoticeResult QryNoticeList(QryNoticeRequest input) {
		return new QryNoticeResult().invoke(input);
	}

	@Override
	public QryPersonInfoResult QryPersonInfo(QryPersonInfoRequest input) {
		return new QryPersonInfoResult().invoke(input);
	}

	/**
	 * Saving receipt details reports status only.
	 */
	@Override
	public SimpleResult QrySaveReceiptInfo(QrySaveReceiptRequest input) {
		return new SimpleResult().invoke(input);
	}

	/**
	 * QryPublicOderResult is shared with submitHotelRoomOrderInfo for ticket and hotel room
	 * orders.
	 */
	@Override
	public QryPublicOderResult QryScenicSpotTicketOder(QryScenicSpotTicketOderRequest input) {
		return new QryPublicOderResult().invoke(input);
	}

	/**
	 * Setting an address is status-only, while SubmitUserAddress returns a UserAddressResult.
	 */
	@Override
	public SimpleResult QrySetUserAddress(QrySetUserAddressRequest input) {
		return new SimpleResult().invoke(input);
	}

	/**
	 * Specialty detail; the list and sort calls follow below.
	 */
	@Override
	public SpecialtyDetailResult QrySpecialtyDetailInfor(SpecialtyDetailRequest input) {
		return new SpecialtyDetailResult().invoke(input);
	}

	/**
	 * Takes a QryViewPointDetailRequest but reads the reply as QryTourLineDetailResult, as
	 * declared.
	 */
	@Override
	public QryTourLineDetailResult QryTourLineTimeResult(QryViewPointDetailRequest input) {
		return new QryTourLineDetailResult().invoke(input);
	}

	@Override
	public QryUserAddressResult QryUserAddress(QryUserAddressRequest input) {
		return new QryUserAddressResult().invoke(input);
	}

	/**
	 * Password reset has its own result type, while pin validation for it is status-only.
	 */
	@Override
	public ResetPasswordResult ResetPassword(ResetPasswordRequest input) {
		return new ResetPasswordResult().invoke(input);
	}

	@Override
	public SpecialtyListResult SpecialtyListInfor(SpecialtyListRequest input) {
		return new SpecialtyListResult().invoke(input);
	}

	@Override
	public SpecialtyListSortResult SpecialtyListSortInfor(SpecialtyListSortRequest input) {
		return new SpecialtyListSortResult().invoke(input);
	}

	/**
	 * Shares QryCreateOrderResult with CreateLineOrder.
	 */
	@Override
	public QryCreateOrderResult SubmitOrderBill(NewOrderPayRequest input) {
		return new QryCreateOrderResult().invoke(input);
	}

	@Override
	public QryLineDetailResult SubmitTourLinedetail(QryLineDetailRequest input) {
		return new QryLineDetailResult().invoke(input);
	}

	@Override
	public UserAddressResult SubmitUserAddress(UserAddressRequest input) {
		return new UserAddressResult().invoke(input);
	}

	/**
	 * Status change reported through SimpleResult only.
	 */
	@Override
	public SimpleResult UpdateOrderStatusToSuccess(UpdateOrderStatusRequest input) {
		return new SimpleResult().invoke(input);
	}

	/**
	 * Profile update is status-only; reading the profile goes through QryPersonInfo.
	 */
	@Override
	public SimpleResult UpdatePersonInfo(UpdatePersonInfoRequest input) {
		return new SimpleResult().invoke(input);
	}

	/**
	 * Fast login and UserLogin both read into LoginResult.
	 */
	@Override
	public LoginResult UserFastLogin(FastLoginRequest input) {
		return new LoginResult().invoke(input);
	}

	/**
	 * Shares LoginResult with UserFastLogin.
	 */
	@Override
	public LoginResult UserLogin(LoginRequest input) {
		return new LoginResult().invoke(input);
	}

	/**
	 * Registration, with its own result type, separate from the pin code fetch in GetRegPinCode.
	 */
	@Override
	public UserRegResult UserRegistration(UserRegRequest input) {
		return new UserRegResult().invoke(input);
	}

	@Override
	public AddUserSignResult UserSign(AddUserSignRequest input) {
		return new AddUserSignResult().invoke(input);
	}

	/**
	 * Pin code validation returns only status fields.
	 */
	@Override
	public SimpleResult ValideResetPwdPinCode(ValideResetPwdPinCodeRequest input) {
		return new SimpleResult().invoke(input);
	}

	/**
	 * This and the next three order-detail methods have identical bodies, the same request type
	 * and the same result type; which kind of order comes back depends only on the request
	 * contents and the server, not on which method is called.
	 */
	@Override
	public QryOrderDetailForEveryResult getHotelOrderDetail(QryOderDetailForEveryRequest input) {
		return new QryOrderDetailForEveryResult().invoke(input);
	}

	/**
	 * Same body as getHotelOrderDetail.
	 */
	@Override
	public QryOrderDetailForEveryResult getSceneryTicketOrderDetail(QryOderDetailForEveryRequest input) {
		return new QryOrderDetailForEveryResult().invoke(input);
	}

	/**
	 * Same body as getHotelOrderDetail.
	 */
	@Override
	public QryOrderDetailForEveryResult getRouteOrderDetail(QryOderDetailForEveryRequest input) {
		return new QryOrderDetailForEveryResult().invoke(input);
	}

	/**
	 * Same body as getHotelOrderDetail.
	 */
	@Override
	public QryOrderDetailForEveryResult getSpecialtyOrderDetail(QryOderDetailForEveryRequest input) {
		return new QryOrderDetailForEveryResult().invoke(input);
	}

	/**
	 * Order list, separate from the per-order detail calls.
	 */
	@Override
	public NewGetMyOrderListResult getMyOrderListDetail(NewGetMyOrderListRequest input) {
		return new NewGetMyOrderListResult().invoke(input);
	}

	/**
	 * Hotel room prices; the room order itself goes through submitHotelRoomOrderInfo.
	 */
	@Override
	public QryHotelRoomPriceByTimeResult getRoomPriceDetail(QryHotelRoomPriceByTimeRequest input) {
		return new QryHotelRoomPriceByTimeResult().invoke(input);
	}

	/**
	 * Union pay request answered through unionPayResult.
	 */
	@Override
	public unionPayResult getTNnumber(unionPayRequest input) {
		return new unionPayResult().invoke(input);
	}

	/**
	 * Location upload reports only the status fields.
	 */
	@Override
	public SimpleResult sendLoncation(SendLocationInfoRequest input) {
		return new SimpleResult().invoke(input);
	}

	/**
	 * Shares its result type with AlipayForTour.
	 */
	@Override
	public AlipayForTourLineResult submitAlipayForTourLine(AlipayForTourLineRequest input) {
		return new AlipayForTourLineResult().invoke(input);
	}

	/**
	 * Hotel room order shares QryPublicOderResult with ticket orders.
	 */
	@Override
	public QryPublicOderResult submitHotelRoomOrderInfo(SubmitHotelRoomOrderRequest input) {
		return new QryPublicOderResult().invoke(input);
	}

	/**
	 * Has its own request and result types, separate from submitAlipayForTourLine.
	 */
	@Override
	public AlipayForTourLineVerifyResult verifyAlipayForTourLine(AlipayForTourLineVerifyRequest input) {
		return new AlipayForTourLineVerifyResult().invoke(input);
	}
}
