/*
 * Declares every call the app makes to the tour service. Each call takes a request object and
 * returns a typed result, and TourApiFactory hands out one shared implementation. The request
 * types shown extend BaseRequest, which turns a request into a SOAP envelope carrying credentials,
 * a signature, a method id and the request's own parameters. Several calls share a result type,
 * and four order-detail calls share a request type as well, so in those cases the method chosen,
 * not the argument, picks the operation.
 */
package com.iflytek.tourapi;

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

/** 实现对外接口 */
public interface IClientApi
{

	/**
	 * Takes no request, unlike every other method here.
	 */
	public String getMsg();

	/**
	 * Its QrySourceRequest is sent under method id 1021, with category and parameter attributes
	 * taken from a BaseRequestParam. A null param makes building that request throw.
	 */
	public QrySourceResult GetSourceInfo(QrySourceRequest request);

	/**
	 * Its QrySpeechRequest is sent under method id 1015, with the spoken text as description plus
	 * X and Y.
	 */
	public QrySpeechResult SpeechQry(QrySpeechRequest request);

	/**
	 * Its QryServiceNewsRequest is sent under method id 1024 with a single lastTime attribute. It
	 * returns the same QryNewsResult type as GetNewsList, though the two take different request
	 * types.
	 */
	public QryNewsResult GetServiceNewsList(QryServiceNewsRequest request);


	public AddShoppingCartResult AddShoppingCart(AddShoppingCartRequest request);

	/**
	 * Returns the same AlipayForTourLineResult type as submitAlipayForTourLine, but takes
	 * AlipayForTourRequest instead.
	 */
	public AlipayForTourLineResult AlipayForTour(AlipayForTourRequest request);

	/**
	 * Shares QryCreateOrderResult with SubmitOrderBill, which takes a NewOrderPayRequest instead
	 * of CreateLineOrderRequest.
	 */
	public QryCreateOrderResult CreateLineOrder(CreateLineOrderRequest request);

	/**
	 * One of eleven calls here that return SimpleResult. MoreDelMycollectionInfo takes a separate
	 * request type but returns the same result type.
	 */
	public SimpleResult DelMycollectionInfo(QryMycollectionDelRequest request);

	public SimpleResult DeleteMyUserAdress(DeleteUsuallyAdressRequest request);

	public SimpleResult DeleteShoppingCarSpecialty(DeleteShoppingCarSpecialtyRequest request);

	public QryCateringDetailResult GetCateringDetail(QryCateringDetailRequest request);

	public QryHotelDetailResult_New GetHotelDetailInfo(QryHotelDetailRequest_New request);

	/**
	 * Takes and returns different types from OrderLogisticsTrack, so the two are not
	 * interchangeable despite both naming logistics tracking.
	 */
	public QryLogisticsTrackingResult GetLogisticsTrackingWebUrl(QryLogisticsTrackingRequest request);

	public QryNewsDetailResult GetNewsDetail(QryNewsDetailRequest request);

	/**
	 * Shares QryNewsResult with GetServiceNewsList, so one handler of that type can take the
	 * result of either call.
	 */
	public QryNewsResult GetNewsList(QryNewsRequest request);

	public QryRecommendProductResult GetRecommendProductList(QryRecommendProductRequest request);

	public RegGetPinCodeResult GetRegPinCode(RegGetPinCodeRequest request);

	public QryGetSingleScenicSpotResult GetScenicSpotDetail(QryGetSingleScenicSpotRequest request);

	public QryGetScenicSpotsListResult GetScenicSpotsListResult(QryGetScenicSpotsListRequest request);

	public GetSignConfigResult GetSignConfig(GetSignConfigRequest request);

	public QrySpecialtyClassificationsResult GetSpecialtyClassList(QrySpecialtyClassificationsRequest request);

	public GetSpecialtyPostageResult GetSpecialtyPostage(GetSpecialtyPostageRequest request);

	public QryTelConfigResult GetTelConfig(QryTelConfigRequest request);

	public QryTourActivityResult GetTourActivityList(QryTourActivityRequest request);

	public QryUserSignIntegralResult GetUserSignIntegral(QryUserSignIntegralRequest request);

	/**
	 * Takes QryMycollectionMoreDelRequest, which is separate from the request of
	 * DelMycollectionInfo, and returns the same SimpleResult type.
	 */
	public SimpleResult MoreDelMycollectionInfo(QryMycollectionMoreDelRequest request);

	/**
	 * Uses its own request and result types, distinct from those of QryUserAddress.
	 */
	public QryUserdefaultAddressResult MydefaultAddressInfo(QryUserdefaultAddressRequest request);

	public QryOrderLogisticsTrackResult OrderLogisticsTrack(QryOrderLogisticsTrackRequest request);

	public QryAddMyCollectionResult QryAddMyCollection(QryAddUserCollectionRequest request);

	/**
	 * Returns the shared SimpleResult type, like the other delete, save and update calls in this
	 * interface.
	 */
	public SimpleResult QryDelNotice(QryDelNoticeRequest request);

	public QryHotelListResult_New QryHotelListInfo_New(QryHotelListRequest_New request);

	public QryHomePageDataResult QryIndexHomeData(QryHomePageDataRequest request);

	public QryLinePriceByDateResult QryLinePriceByDate(QryLinePriceByDateRequest request);

	public QryLineSchedulesResult QryLineSchedules(QryLineSchedulesRequest request);

	public QryMyFindResult QryMyDiscoveryInfo(QryMyFindRequest request);

	public QryShoppingCartListResult QryMyShoppingCartList(QryShoppingCartRequest request);

	public QryMycollectionResult QryMycollectionList(QryMycollectionRequest request);

	public QryLineListResult QryNewMyLineInfo(QryLineListRequest request);

	public QryNoticeResult QryNoticeList(QryNoticeRequest request);

	public QryPersonInfoResult QryPersonInfo(QryPersonInfoRequest request);

	public SimpleResult QrySaveReceiptInfo(QrySaveReceiptRequest request);

	/**
	 * Returns QryPublicOderResult, the same type that submitHotelRoomOrderInfo returns.
	 */
	public QryPublicOderResult QryScenicSpotTicketOder(QryScenicSpotTicketOderRequest request);

	/**
	 * Returns SimpleResult, whereas SubmitUserAddress returns its own UserAddressResult. The two
	 * calls also take different request types.
	 */
	public SimpleResult QrySetUserAddress(QrySetUserAddressRequest request);

	public SpecialtyDetailResult QrySpecialtyDetailInfor(SpecialtyDetailRequest request);

	/**
	 * Takes a QryViewPointDetailRequest and returns a QryTourLineDetailResult. The request and
	 * result names do not match, so callers must go by the declared types.
	 */
	public QryTourLineDetailResult QryTourLineTimeResult(QryViewPointDetailRequest request);

	public QryUserAddressResult QryUserAddress(QryUserAddressRequest request);

	public ResetPasswordResult ResetPassword(ResetPasswordRequest request);

	public SpecialtyListResult SpecialtyListInfor(SpecialtyListRequest request);

	public SpecialtyListSortResult SpecialtyListSortInfor(SpecialtyListSortRequest request);

	/**
	 * Shares QryCreateOrderResult with CreateLineOrder.
	 */
	public QryCreateOrderResult SubmitOrderBill(NewOrderPayRequest request);

	public QryLineDetailResult SubmitTourLinedetail(QryLineDetailRequest request);

	public UserAddressResult SubmitUserAddress(UserAddressRequest request);

	public SimpleResult UpdateOrderStatusToSuccess(UpdateOrderStatusRequest request);

	public SimpleResult UpdatePersonInfo(UpdatePersonInfoRequest request);

	/**
	 * Both login calls return LoginResult, so one result handler serves either of them. They
	 * differ only in request type.
	 */
	public LoginResult UserFastLogin(FastLoginRequest request);

	public LoginResult UserLogin(LoginRequest request);

	public UserRegResult UserRegistration(UserRegRequest request);

	public AddUserSignResult UserSign(AddUserSignRequest request);

	public SimpleResult ValideResetPwdPinCode(ValideResetPwdPinCodeRequest request);

	/**
	 * This call and the next three all take QryOderDetailForEveryRequest and return
	 * QryOrderDetailForEveryResult. Which kind of order detail is fetched depends only on the
	 * method called.
	 */
	public QryOrderDetailForEveryResult getHotelOrderDetail(QryOderDetailForEveryRequest request);

	public QryOrderDetailForEveryResult getSceneryTicketOrderDetail(QryOderDetailForEveryRequest request);

	public QryOrderDetailForEveryResult getRouteOrderDetail(QryOderDetailForEveryRequest request);

	public QryOrderDetailForEveryResult getSpecialtyOrderDetail(QryOderDetailForEveryRequest request);

	/**
	 * Returns the order list as a NewGetMyOrderListResult, a separate type from the per-order
	 * detail result above.
	 */
	public NewGetMyOrderListResult getMyOrderListDetail(NewGetMyOrderListRequest request);

	public QryHotelRoomPriceByTimeResult getRoomPriceDetail(QryHotelRoomPriceByTimeRequest request);

	/**
	 * The only call that uses the unionPayRequest and unionPayResult types.
	 */
	public unionPayResult getTNnumber(unionPayRequest request);

	/**
	 * Returns the shared SimpleResult type.
	 */
	public SimpleResult sendLoncation(SendLocationInfoRequest request);

	/**
	 * Shares AlipayForTourLineResult with AlipayForTour. verifyAlipayForTourLine uses its own
	 * types.
	 */
	public AlipayForTourLineResult submitAlipayForTourLine(AlipayForTourLineRequest request);

	/**
	 * Shares QryPublicOderResult with QryScenicSpotTicketOder.
	 */
	public QryPublicOderResult submitHotelRoomOrderInfo(SubmitHotelRoomOrderRequest request);

	/**
	 * Uses AlipayForTourLineVerifyRequest and AlipayForTourLineVerifyResult, which are distinct
	 * from the types of the two submit calls.
	 */
	public AlipayForTourLineVerifyResult verifyAlipayForTourLine(AlipayForTourLineVerifyRequest request);

}
