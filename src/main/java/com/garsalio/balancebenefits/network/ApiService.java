/*
 * Declares the HTTP endpoints of the app's backend as a Retrofit service interface, grouped by
 * feature: registration, login and passwords, dashboard, virtual concierge, health advocacy and
 * EAP requests, profile, calendar, cards, benefits, life events, wellness and documents. Retrofit
 * turns each method into a request from its annotations and returns an unsent Call, which the
 * caller must execute or enqueue. Paths are relative and resolve against the base URL given where
 * the Retrofit instance is built. The interface keeps no state: endpoints that need a login take
 * the Authorization header value as a parameter on every call, and the few without one
 * (registration, login, forgot password) can run before a token exists.
 */
package com.garsalio.balancebenefits.network;

import com.garsalio.balancebenefits.models.Benefit;
import com.garsalio.balancebenefits.models.CustomMenuTemplateInfo;
import com.garsalio.balancebenefits.models.DocumentData;
import com.garsalio.balancebenefits.models.EAPQuestion;
import com.garsalio.balancebenefits.models.EAPRequest;
import com.garsalio.balancebenefits.models.EAPRequestDetail;
import com.garsalio.balancebenefits.models.NHInformationResponse;
import com.garsalio.balancebenefits.models.TokenInfo;
import com.garsalio.balancebenefits.models.UserBenefits;
import com.garsalio.balancebenefits.models.WellnessCategory;
import com.garsalio.balancebenefits.models.WellnessRequestDetails;
import com.garsalio.balancebenefits.models.requests.AckNotificationRequest;
import com.garsalio.balancebenefits.models.requests.AddCardRequest;
import com.garsalio.balancebenefits.models.requests.AddNewEAPResponseRequest;
import com.garsalio.balancebenefits.models.requests.CardsRequest;
import com.garsalio.balancebenefits.models.requests.ChangePasswordRequest;
import com.garsalio.balancebenefits.models.requests.CheckCompanyStatusRequest;
import com.garsalio.balancebenefits.models.requests.CreateCoachingRequestRequest;
import com.garsalio.balancebenefits.models.requests.CreateDashboardLifeEventRequest;
import com.garsalio.balancebenefits.models.requests.CreateEAPRequestRequest;
import com.garsalio.balancebenefits.models.requests.CreateRequestRequest;
import com.garsalio.balancebenefits.models.requests.CreateVirtualConciergeRequestRequest;
import com.garsalio.balancebenefits.models.requests.CreateWellnessRequestRequest;
import com.garsalio.balancebenefits.models.requests.EditCardRequest;
import com.garsalio.balancebenefits.models.requests.EmptyRequest;
import com.garsalio.balancebenefits.models.requests.ForgotPasswordRequest;
import com.garsalio.balancebenefits.models.requests.GetVirtualConciergeRequestQuestionsRequest;
import com.garsalio.balancebenefits.models.requests.GetVirtualConciergeRequestSubcategoriesRequest;
import com.garsalio.balancebenefits.models.requests.LifeEventDetailsRequest;
import com.garsalio.balancebenefits.models.requests.LogScreenVisitsRequest;
import com.garsalio.balancebenefits.models.requests.MFASettingsRequest;
import com.garsalio.balancebenefits.models.requests.MarkAllResponsesAsReadRequest;
import com.garsalio.balancebenefits.models.requests.MarkVirtualConciergeResponsesAsReadRequest;
import com.garsalio.balancebenefits.models.requests.RegisterRequest;
import com.garsalio.balancebenefits.models.requests.RequestOTPRequest;
import com.garsalio.balancebenefits.models.requests.ResetBatchCountRequest;
import com.garsalio.balancebenefits.models.requests.SaveFinancialPlanningRequest;
import com.garsalio.balancebenefits.models.requests.SetDailyQuoteSettingsRequest;
import com.garsalio.balancebenefits.models.requests.SetHealthAdvocacyAdditionalInformationRequest;
import com.garsalio.balancebenefits.models.requests.SetPasswordRequest;
import com.garsalio.balancebenefits.models.requests.SetVirtualConciergeAdditionalInformationRequest;
import com.garsalio.balancebenefits.models.requests.SetWellnessAdditionalInformationRequest;
import com.garsalio.balancebenefits.models.requests.ToggleBiometricsRequest;
import com.garsalio.balancebenefits.models.requests.UpdateDashboardFavoriteMenusRequest;
import com.garsalio.balancebenefits.models.requests.UpdateEAPUnreadNotificationsCountRequest;
import com.garsalio.balancebenefits.models.requests.UpdateProfilePicRequest;
import com.garsalio.balancebenefits.models.requests.UpdateUserBenefitPlansRequest;
import com.garsalio.balancebenefits.models.requests.UpdateUserProfileRequest;
import com.garsalio.balancebenefits.models.requests.ValidateOTPRequest;
import com.garsalio.balancebenefits.models.requests.VirtualConciergeRequestDetailsRequest;
import com.garsalio.balancebenefits.models.requests.deleteCardDetailsRequest;
import com.garsalio.balancebenefits.models.requests.updateCardDetailsRequest;
import com.garsalio.balancebenefits.models.responses.AddCardResponse;
import com.garsalio.balancebenefits.models.responses.BenefitNotificationsResponse;
import com.garsalio.balancebenefits.models.responses.CardDetailsResponse;
import com.garsalio.balancebenefits.models.responses.CardsBenefitPlansAndCategoryResponse;
import com.garsalio.balancebenefits.models.responses.ChangePasswordResponse;
import com.garsalio.balancebenefits.models.responses.CoachingAvailableDetailResponse;
import com.garsalio.balancebenefits.models.responses.CoachingInfoResponse;
import com.garsalio.balancebenefits.models.responses.CompanyLegendsResponse;
import com.garsalio.balancebenefits.models.responses.CompanyStatusResponse;
import com.garsalio.balancebenefits.models.responses.CreateDashboardLifeEventResponse;
import com.garsalio.balancebenefits.models.responses.DailyQuotesCategoriesResponse;
import com.garsalio.balancebenefits.models.responses.DailyQuotesImagesResponse;
import com.garsalio.balancebenefits.models.responses.DashboardInfoResponse;
import com.garsalio.balancebenefits.models.responses.DeleteDashboardLifeEventResponse;
import com.garsalio.balancebenefits.models.responses.EapSubmitResponse;
import com.garsalio.balancebenefits.models.responses.EmailStatusResponse;
import com.garsalio.balancebenefits.models.responses.FAQAnswersResponse;
import com.garsalio.balancebenefits.models.responses.FAQBenefitAnswersResponse;
import com.garsalio.balancebenefits.models.responses.FAQBenefitPlansResponse;
import com.garsalio.balancebenefits.models.responses.FinancialPlanningInfoResponse;
import com.garsalio.balancebenefits.models.responses.ForgotPasswordResponse;
import com.garsalio.balancebenefits.models.responses.GetCompanyAboutUsResponse;
import com.garsalio.balancebenefits.models.responses.GetCompanyAndCompanyBenefitPlanGroupsResponse;
import com.garsalio.balancebenefits.models.responses.GetDashboardNotificationsResponse;
import com.garsalio.balancebenefits.models.responses.GetMemberTypesResponse;
import com.garsalio.balancebenefits.models.responses.GetMindfulnessTrainingUrlsResponse;
import com.garsalio.balancebenefits.models.responses.GetPromotionalDocumentsResponse;
import com.garsalio.balancebenefits.models.responses.GetRegistrationGenderResponse;
import com.garsalio.balancebenefits.models.responses.GetTermsAndConditionUriResponse;
import com.garsalio.balancebenefits.models.responses.HealthAdvocacyRequestDetailsResponse;
import com.garsalio.balancebenefits.models.responses.HealthAdvocacyRequestsResponse;
import com.garsalio.balancebenefits.models.responses.LifeEventBenefitsResponse;
import com.garsalio.balancebenefits.models.responses.LifeEventCategoriesResponse;
import com.garsalio.balancebenefits.models.responses.LifeEventDetailsResponse;
import com.garsalio.balancebenefits.models.responses.LifeEventSubcategoriesResponse;
import com.garsalio.balancebenefits.models.responses.LifeEventSubcategoriesSearchResponse;
import com.garsalio.balancebenefits.models.responses.MFASettingsResponse;
import com.garsalio.balancebenefits.models.responses.MindfulnessTrainingVideosResponse;
import com.garsalio.balancebenefits.models.responses.MonthlyCalendarDetailResponse;
import com.garsalio.balancebenefits.models.responses.ProfileFillDataResponse;
import com.garsalio.balancebenefits.models.responses.RegisterResponse;
import com.garsalio.balancebenefits.models.responses.RequestDetailtResponse;
import com.garsalio.balancebenefits.models.responses.RequestOTPResponse;
import com.garsalio.balancebenefits.models.responses.SSOTypeResponse;
import com.garsalio.balancebenefits.models.responses.SaveMFASettingsResponse;
import com.garsalio.balancebenefits.models.responses.ScreenInfoResponse;
import com.garsalio.balancebenefits.models.responses.SearchLifeEventsResponse;
import com.garsalio.balancebenefits.models.responses.SessionReloadResponse;
import com.garsalio.balancebenefits.models.responses.SetPasswordResponse;
import com.garsalio.balancebenefits.models.responses.UpdateDashboardFavoriteMenusResponse;
import com.garsalio.balancebenefits.models.responses.UpdateUnreadNotificationCountResponse;
import com.garsalio.balancebenefits.models.responses.UserBenefitPlanResponse;
import com.garsalio.balancebenefits.models.responses.UserDetailForEAPRequestResponse;
import com.garsalio.balancebenefits.models.responses.UserProfileResponse;
import com.garsalio.balancebenefits.models.responses.ValidateOTPResponse;
import com.garsalio.balancebenefits.models.responses.VirtualConciergeRequestCategoriesResponse;
import com.garsalio.balancebenefits.models.responses.VirtualConciergeRequestDetailsResponse;
import com.garsalio.balancebenefits.models.responses.VirtualConciergeRequestQuestionsResponse;
import com.garsalio.balancebenefits.models.responses.VirtualConciergeRequestsResponse;
import com.garsalio.balancebenefits.models.responses.WellnessRequestsResponse;
import com.garsalio.balancebenefits.models.responses.YearlyCorporateCalendarEventsResponse;
import com.garsalio.balancebenefits.models.responses.getCardDetailsByCardIdResponse;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {



    /*---------------------------------------------------------------------------------------------
     *  Registration calls
     *---------------------------------------------------------------------------------------------*/


    // for registration
    @GET("api/MemberType")
    Call<GetMemberTypesResponse> getMemberTypes();

    /**
     * Like getMemberTypes above, this GET takes no parameters and no Authorization header, so it
     * works before registration; the body is converted into GetRegistrationGenderResponse by the
     * converter registered on the Retrofit instance.
     */
    @GET("api/getGender")
    Call<GetRegistrationGenderResponse> getRegistrationGender();

    /**
     * Unauthenticated GET with no query parameters; the response carries whatever the server
     * returns for the terms-and-conditions link, typed as GetTermsAndConditionUriResponse.
     */
    @GET("api/getTermsAndConditionUri")
    Call<GetTermsAndConditionUriResponse> getTermsAndConditionUri();

    @POST("api/checkCompanyStatus")
    Call<CompanyStatusResponse> checkCompanyStatus(@Body CheckCompanyStatusRequest checkCompanyStatusRequest);

    /**
     * Example: checkExistingEmail("x", 12) sends GET
     * api/checkExistingEmail?EmailID=x&CompanyId=12. A null email drops the EmailID parameter,
     * because Retrofit omits null query values, while companyId is a primitive int and is always
     * sent, so 0 goes out as CompanyId=0.
     */
    @GET("api/checkExistingEmail")
    Call<EmailStatusResponse> checkExistingEmail(@Query("EmailID") String email,
                                                 @Query("CompanyId") int companyId);

    /**
     * Query names are sent exactly as written, with their case kept, so this endpoint receives
     * CompanyID while checkExistingEmail sends CompanyId; change either only together with the
     * server route.
     */
    @GET("api/getCompanyAndCompanyBenefitPlanGroups")
    Call<GetCompanyAndCompanyBenefitPlanGroupsResponse> getCompanyAndCompanyBenefitPlanGroups(@Query("CompanyID") int companyId);

    /**
     * Registration posts the whole RegisterRequest as the body to the registerV2 route and needs
     * no token, since the account does not exist yet.
     */
    @POST("api/registerV2")
    Call<RegisterResponse> register(@Body RegisterRequest registerRequest);

    /**
     * Anonymous variant of screen-visit logging, for screens shown before login; the reply is
     * typed only as a JSONObject, so callers get no model-level fields from it.
     */
    @POST("api/logScreenVisits")
    Call<JSONObject> logScreenVisits(@Body LogScreenVisitsRequest logScreenVisitsRequest);

    /**
     * Same request body as logScreenVisits but sent to the authenticated route with the
     * Authorization header, so the server can tie the visit to the logged-in user; callers choose
     * between the two by whether a token is held.
     */
    @POST("api/logScreenVisitsWithAuth")
    Call<JSONObject> logScreenVisitsWithAuth(@Body LogScreenVisitsRequest logScreenVisitsRequest, @Header("Authorization") String bearerToken);


    /*---------------------------------------------------------------------------------------------
     *  Login/Auth calls
     *---------------------------------------------------------------------------------------------*/


    @FormUrlEncoded
    @POST("token")
    Call<TokenInfo> login(  @Field("Username") String username, @Field("Password") String password,
                            @Field("Grant_Type") String grantType, @Field("Version") String version,
                            @Field("DeviceId") String deviceId, @Field("DeviceName") String deviceName,
                            @Field("DeviceUniqueId") String deviceUniqueId, @Field("AdditionalDeviceInfo") String additionalDeviceInfo,
                            @Field("Source") int source, @Field("App") int app, @Field("PreferredLanguage") String preferredLanguage);

    /**
     * Retrofit leaves out a header whose value is null, so passing a null bearerToken here, or to
     * any other authenticated method, sends the request with no Authorization header at all rather
     * than an empty one.
     */
    @GET("api/getuserrequests")
    Call<HealthAdvocacyRequestsResponse> getAllHealthAdvocacyRequests(@Header("Authorization") String bearerToken);

    /**
     * Authenticated GET with no query parameters; the user is identified only by the token, so the
     * reply describes whoever owns that token.
     */
    @GET("api/getuserdetailforeaprequest")
    Call<UserDetailForEAPRequestResponse> getUserDetailForEAPRequest(@Header("Authorization") String bearerToken);

    /**
     * Example: getSSOType(token, 2, "UTC") sends GET api/NHSSOInfo?SSOType=2&timezone=UTC. ssoType
     * is an int and always sent; a null timezone is dropped from the query.
     */
    @GET("api/NHSSOInfo")
    Call<SSOTypeResponse> getSSOType(@Header("Authorization") String accessToken,
                                    @Query("SSOType") int ssoType,
                                    @Query("timezone") String timezone);

    /**
     * The biometrics flag travels in the ToggleBiometricsRequest body, so the same route serves
     * both switching on and switching off.
     */
    @POST("api/ToggelBiometrics")
    Call<JSONObject> toggleBiometrics(@Header("Authorization") String accessToken, @Body ToggleBiometricsRequest toggleBiometricsRequest);

    /**
     * Form-encoded POST: the fields go out as application/x-www-form-urlencoded pairs, and a null
     * field value is left out of the form. The existing token is sent in the header and a
     * SessionReloadResponse is returned in its place.
     */
    @FormUrlEncoded
    @POST("api/admin/loginas")
    Call<SessionReloadResponse> reloadSession(@Header("Authorization") String bearerToken,
                                              @Field("DeviceUniqueId") String deviceUniqueId,
                                              @Field("AdditionalDeviceInfo") String additionalDeviceInfo);

    /**
     * Asks the server to issue a one-time code for the user behind the token; validateOTP below
     * takes the same header and submits the code back.
     */
    @POST("api/RequestOTP")
    Call<RequestOTPResponse> requestOTP(@Header("Authorization") String bearerToken, @Body RequestOTPRequest requestOTPRequest);


    /*---------------------------------------------------------------------------------------------
     *  Password Operations
     *---------------------------------------------------------------------------------------------*/

    @POST("api/validateOTP")
    Call<ValidateOTPResponse> validateOTP(@Header("Authorization") String bearerToken, @Body ValidateOTPRequest validateOTPRequest);

    /**
     * Needs no Authorization header, because it is used by a user who cannot log in; the account
     * is identified only by what ForgotPasswordRequest carries.
     */
    @POST("api/forgotpassword")
    Call<ForgotPasswordResponse> forgotPassword(@Body ForgotPasswordRequest forgotPasswordRequest);

    /**
     * Unlike forgotPassword, this runs for a logged-in user, so the token identifies the account
     * and the body carries the password change.
     */
    @POST("api/changepassword")
    Call<ChangePasswordResponse> changePassword(@Header("Authorization") String bearerToken, @Body ChangePasswordRequest changePasswordRequest);

    /**
     * Takes both the header and a SetPasswordRequest body; the header is supplied per call exactly
     * like the other authenticated methods.
     */
    @POST("api/setPassword")
    Call<SetPasswordResponse> setPassword(  @Header("Authorization") String bearerToken,
                                            @Body SetPasswordRequest setPasswordRequest);



    /*---------------------------------------------------------------------------------------------
     *  Home Operations
     *---------------------------------------------------------------------------------------------*/

    @GET("api/getFinancialPlanningInfo") Call<FinancialPlanningInfoResponse> getFinancialPlanningInfo(@Header("Authorization") String bearerToken);

    /**
     * Compact one-line form of an authenticated GET; the annotation and the method share one line
     * but behave exactly like the multi-line declarations.
     */
    @GET("api/dailyquotes/getimages") Call<DailyQuotesImagesResponse> getDailyQuotesImages(@Header("Authorization") String bearerToken);

    /**
     * The method is named for settings, but it reads the api/dailyquotes/getCategories route;
     * setDailyQuotesSettings below writes the same data to setCategories.
     */
    @GET("api/dailyquotes/getCategories") Call<DailyQuotesCategoriesResponse> getDailyQuotesSettings(@Header("Authorization") String bearerToken);

    /**
     * Write side of the daily-quote categories: the chosen settings go in the body, and the reply
     * is read only as a JSONObject.
     */
    @POST("api/dailyquotes/setCategories") Call<JSONObject> setDailyQuotesSettings( @Header("Authorization") String bearerToken,
                                                                                    @Body SetDailyQuoteSettingsRequest setDailyQuoteSettingsRequest);

    /**
     * The header parameter is named accessToken here, but it fills the same Authorization header
     * as every bearerToken parameter, so callers pass the same value.
     */
    @GET("api/DashboardInfo") Call<DashboardInfoResponse> getDashboardInfo(@Header("Authorization") String accessToken);

    /**
     * Authenticated GET of the mindfulness training video list, returned as a single
     * MindfulnessTrainingVideosResponse.
     */
    @GET("api/getMindfullnessTrainingVideos") Call<MindfulnessTrainingVideosResponse> getMindfulnessTrainingVideos(@Header("Authorization") String bearerToken);

    /**
     * Write counterpart to getFinancialPlanningInfo: the plan goes in the request body to the
     * savefinancialplaning route, and the reply is read only as a JSONObject.
     */
    @POST("api/savefinancialplaning") Call<JSONObject> saveFinancialPlanning(@Header("Authorization") String bearerToken,
                                                                             @Body SaveFinancialPlanningRequest saveFinancialPlanningRequest);

    /**
     * Authenticated GET with no parameters; the company is not passed, so the server picks it from
     * the user behind the token.
     */
    @GET("api/getCompanyAboutUs") Call<GetCompanyAboutUsResponse> getCompanyAboutUs(@Header("Authorization") String bearerToken);

    /**
     * As with getCompanyAboutUs, no company or user id is sent; the token alone decides which
     * promotional documents come back.
     */
    @GET("api/getPromotionalDocuments") Call<GetPromotionalDocumentsResponse> getPromotionalDocuments(@Header("Authorization") String bearerToken);

    @POST("api/updateEntertainmentPopUpStatus") Call<JSONObject> updateEntertainmentPopupStatus(@Header("Authorization") String bearerToken);

    /**
     * Same shape as updateEntertainmentPopupStatus, a bodiless POST keyed only by the token, aimed
     * at the wellness pop-up route.
     */
    @POST("api/updateWellnessPopupStatus") Call<JSONObject> updateWellnessPopupStatus(@Header("Authorization") String bearerToken);

    /**
     * Read side of the MFA settings; saveMFASettings below writes them back through an
     * MFASettingsRequest body.
     */
    @GET("api/MFASettings") Call<MFASettingsResponse> getMFASettings(@Header("Authorization") String bearerToken);

    /**
     * Posts the edited MFA settings and returns a typed SaveMFASettingsResponse instead of a bare
     * JSONObject, so callers can read the result fields.
     */
    @POST("api/saveMFASettings") Call<SaveMFASettingsResponse> saveMFASettings(@Header("Authorization") String bearerToken,
                                                                                @Body MFASettingsRequest mfaSettingsRequest);



    /**
     * Reads the dashboard notifications for the token's user; markDashboardNotificationsAsRead
     * below clears them without naming any ids.
     */
    @GET("api/dashboard/notifications")
    Call<GetDashboardNotificationsResponse> getDashboardNotifications (@Header("Authorization") String bearerToken);

    /**
     * Bodiless POST, so there is no way to pick single notifications; every notification the
     * server ties to the token is marked read in one request.
     */
    @POST("api/dashboard/notifications/markasread")
    Call<JSONObject> markDashboardNotificationsAsRead(@Header("Authorization") String bearerToken);

    /**
     * Sends the favourite-menu list in the request body and returns
     * UpdateDashboardFavoriteMenusResponse rather than a bare JSONObject.
     */
    @POST("api/dashboard/favoritemenus")
    Call<UpdateDashboardFavoriteMenusResponse> updateDashboardFavoriteMenus(
            @Header("Authorization") String bearerToken,
            @Body UpdateDashboardFavoriteMenusRequest request);

    /**
     * The response type is a bare ArrayList, so the server reply must be a top-level JSON array of
     * categories rather than an object that wraps one.
     */
    @GET("api/getwellnessCategory")
    Call<ArrayList<WellnessCategory>> getWellnessCategories(
            @Header("Authorization") String bearerToken);

    /**
     * Create, update and delete of dashboard life events share one path and differ only in HTTP
     * method: POST here creates with the body alone.
     */
    @POST("api/dashboard/lifeevents")
    Call<CreateDashboardLifeEventResponse> createDashboardLifeEvent(@Header("Authorization") String bearerToken,
                                                                    @Body CreateDashboardLifeEventRequest createDashboardLifeEventRequest);

    /**
     * PUT to the same path with the record id in the query. Example:
     * updateDashboardLifeEvent(token, 7, body) sends PUT api/dashboard/lifeevents?id=7 with the
     * body. It reuses the create request and response types.
     */
    @PUT("api/dashboard/lifeevents")
    Call<CreateDashboardLifeEventResponse> updateDashboardLifeEvent(@Header("Authorization") String bearerToken,
                                                                    @Query("id") int dashboardId,
                                                                    @Body CreateDashboardLifeEventRequest createDashboardLifeEventRequest);

    /**
     * DELETE with no body; the id goes in the query, so deleteDashboardLifeEvent(token, 7) sends
     * DELETE api/dashboard/lifeevents?id=7. Being a primitive int, the id is always present.
     */
    @DELETE("api/dashboard/lifeevents")
    Call<DeleteDashboardLifeEventResponse> deleteDashboardLifeEvent(@Header("Authorization") String bearerToken,
                                                                    @Query("id") int dashboardId);


    /*---------------------------------------------------------------------------------------------
     *  ACK Calls
     *---------------------------------------------------------------------------------------------*/

    @POST("api/notification/acknowledgecontent") Call<UpdateUnreadNotificationCountResponse> acknowledgeNotificationContent(
            @Header("Authorization") String bearerToken,
            @Body AckNotificationRequest ackNotificationRequest);



    /*---------------------------------------------------------------------------------------------
     *  Virtual Concierge API
     *---------------------------------------------------------------------------------------------*/

    @GET("api/getPAWARequestCategoryDetails")
    Call<VirtualConciergeRequestCategoriesResponse> getVirtualConciergeRequestCategories(
            @Header("Authorization") String bearerToken);

    /**
     * Subcategories are fetched by POST with the parent selection in the request body, and they
     * come back in the same VirtualConciergeRequestCategoriesResponse type as the top-level
     * categories, so one parser serves both levels.
     */
    @POST("api/getPAWARequestSubCategoryDetails")
    Call<VirtualConciergeRequestCategoriesResponse> getVirtualConciergeRequestSubcategories(
            @Header("Authorization") String bearerToken,
            @Body GetVirtualConciergeRequestSubcategoriesRequest request);

    /**
     * The question list for a chosen subcategory comes from a POST whose body identifies that
     * choice, not from query parameters.
     */
    @POST("api/getPAWARequestQuestionList")
    Call<VirtualConciergeRequestQuestionsResponse> getVirtualConciergeRequestQuestions(
            @Header("Authorization") String bearerToken,
            @Body GetVirtualConciergeRequestQuestionsRequest request);

    /**
     * Posts extra details for a concierge request; the reply is read only as a JSONObject, so
     * success must be judged from the HTTP result or raw fields.
     */
    @POST("api/setPAWAAdditionalInformation")
    Call<JSONObject> setVirtualConciergeAdditionalInformation(
            @Header("Authorization") String bearerToken,
            @Body SetVirtualConciergeAdditionalInformationRequest request);

    /**
     * Submits the new concierge request built from the answers gathered above; the reply is read
     * only as a JSONObject with no typed model.
     */
    @POST("api/submitNewPAWARequest")
    Call<JSONObject> createVirtualConciergeRequest(
            @Header("Authorization") String bearerToken,
            @Body CreateVirtualConciergeRequestRequest request);

    /**
     * Lists the token user's concierge requests with no filter or paging parameters, so the whole
     * list comes back in one response.
     */
    @GET("api/getPAWARequestList")
    Call<VirtualConciergeRequestsResponse> getAllVirtualConciergeRequests(
            @Header("Authorization") String bearerToken);

    /**
     * Details are looked up by a POST whose body carries the ticket id, matching the server route
     * name, instead of by a GET with a query.
     */
    @POST("api/getPAWARequestDetailsByTicketId")
    Call<VirtualConciergeRequestDetailsResponse> getVirtualConciergeRequestDetails(
            @Header("Authorization") String bearerToken,
            @Body VirtualConciergeRequestDetailsRequest request);

    /**
     * Marks the responses of one ticket as viewed; the ticket is chosen by the request body, and
     * the reply is read only as a JSONObject.
     */
    @POST("api/setMessageViewedStatusByTicketId")
    Call<JSONObject> markVirtualConciergeResponsesAsRead(
            @Header("Authorization") String bearerToken,
            @Body MarkVirtualConciergeResponsesAsReadRequest markVirtualConciergeResponsesAsReadRequest);


    /*---------------------------------------------------------------------------------------------
     *  Health Advocacy API
     *---------------------------------------------------------------------------------------------*/

    @POST("api/setHealthAdvocacyAdditionalInformation")
    Call<JSONObject> setHealthAdvocacyAdditionalInformation(
            @Header("Authorization") String bearerToken,
            @Body SetHealthAdvocacyAdditionalInformationRequest request);

    /**
     * Creates a health advocacy request from CreateRequestRequest; like the other create calls
     * that return JSONObject, the reply has no typed fields.
     */
    @POST("api/createrequest")
    Call<JSONObject> createRequest(
            @Header("Authorization") String bearerToken,
            @Body CreateRequestRequest createRequestRequest);


    /**
     * Returns a bare ArrayList of EAPQuestion, so the server must reply with a top-level JSON
     * array; createEAPRequest below takes the answered request.
     */
    @GET("api/getnewrequestquestions")
    Call<ArrayList<EAPQuestion>> getNewEAPRequestQuestions(
            @Header("Authorization") String bearerToken);

    /**
     * Posts a new EAP request built from the questions above and reads the reply only as a
     * JSONObject.
     */
    @POST("api/createeaprequest")
    Call<JSONObject> createEAPRequest(
            @Header("Authorization") String bearerToken,
            @Body CreateEAPRequestRequest createEAPRequestRequest);

    /**
     * Like getNewEAPRequestQuestions, the reply is a top-level JSON array, read here as
     * ArrayList<EAPRequest> with no wrapper object.
     */
    @GET("api/getmyeaprequest")
    Call<ArrayList<EAPRequest>> getMyEAPRequests(
            @Header("Authorization") String bearerToken);

    /**
     * One request is selected by an int requestId in the query, always sent; for example requestId
     * 42 gives api/geteaprequestdetail?requestId=42.
     */
    @GET("api/geteaprequestdetail")
    Call<EAPRequestDetail> getEAPRequestDetail(
            @Header("Authorization") String bearerToken,
            @Query("requestId") int requestId);

    /**
     * Unlike the EAP detail call, requestId is a String here, so a null id drops the parameter
     * entirely; the reply is a top-level JSON array of detail entries.
     */
    @GET("api/getuserrequestdetail") Call<ArrayList<HealthAdvocacyRequestDetailsResponse>> getHealthAdvocacyRequestDetails(
            @Header("Authorization") String bearerToken,
            @Query("requestId") String requestId);

    /**
     * Adds a reply to an existing EAP request; which request it belongs to is carried inside
     * AddNewEAPResponseRequest, since no id goes in the path or query.
     */
    @POST("api/eapsubmitresponse")
    Call<EapSubmitResponse> addNewEAPResponse(
            @Header("Authorization") String bearerToken,
            @Body AddNewEAPResponseRequest addNewEAPResponseRequest);


    /**
     * The response is typed as a bare Integer, so the server body must be a single JSON number
     * rather than an object.
     */
    @POST("api/updateeapunreadcounts") Call<Integer> updateEAPUnreadNotificationsCount(
            @Header("Authorization") String bearerToken,
            @Body UpdateEAPUnreadNotificationsCountRequest updateEAPUnreadNotificationsCountRequest);



    /*---------------------------------------------------------------------------------------------
     *  Profile API
     *---------------------------------------------------------------------------------------------*/

    @GET("api/getUserprofile")
    Call<UserProfileResponse> getUserProfile(
            @Header("Authorization") String bearerToken);

    /**
     * Authenticated GET for the data used to fill the profile form, kept separate from
     * getUserProfile above.
     */
    @GET("api/getProfileFillData")
    Call<ProfileFillDataResponse> getProfileFillData(
            @Header("Authorization") String bearerToken);

    /**
     * Write side of the profile: the edited fields go in UpdateUserProfileRequest and the reply is
     * read only as a JSONObject.
     */
    @POST("api/updateUserprofile")
    Call<JSONObject> updateUserProfile(
            @Header("Authorization") String bearerToken,
            @Body UpdateUserProfileRequest updateUserProfileRequest);

    @POST("api/updateprofilepic")
    Call<JSONObject> updateProfilePic(
            @Header("Authorization") String bearerToken,
            @Body UpdateProfilePicRequest updateProfilePicRequest);

    /**
     * EmptyRequest is sent as the body only because the route is a POST that takes one; the token
     * alone says whose count to update.
     */
    @POST("api/updateUnreadNotificationCount")
    Call<UpdateUnreadNotificationCountResponse> updateUnreadNotificationCount(
            @Header("Authorization") String bearerToken,
            @Body EmptyRequest emptyRequest);




    /*---------------------------------------------------------------------------------------------
     *  Monthly Calendar API
     *---------------------------------------------------------------------------------------------*/

    @GET("api/getmonthlycalendardetailv1") Call<MonthlyCalendarDetailResponse> getMonthlyCalendarDetail(
            @Header("Authorization") String bearerToken,
            @Query("year") int year,
            @Query("month")int month,
            @Query("timeZoneOffset")int timeZoneOffset);

    /**
     * Both year and timeZoneOffset are primitive ints, so they are always sent and a zero offset
     * appears as timeZoneOffset=0 rather than being dropped.
     */
    @GET("api/getYearlyCorporateCalendarEventsv1") Call<YearlyCorporateCalendarEventsResponse> getYearlyCorporateCalendarEvents(
            @Header("Authorization") String bearerToken,
            @Query("year") int year,
            @Query("timeZoneOffset") int timeZoneOffset);

    /**
     * Which responses are marked read is carried in MarkAllResponsesAsReadRequest; the reply is
     * read only as a JSONObject.
     */
    @POST("api/updateUnreadResponseCount")
    Call<JSONObject> markAllUnreadResponsesAsRead(
            @Header("Authorization") String bearerToken,
            @Body MarkAllResponsesAsReadRequest markAllResponsesAsReadRequest);




    /*---------------------------------------------------------------------------------------------
     *  Card Template API
     *---------------------------------------------------------------------------------------------*/
    @GET("api/getcustommenutemplate")
    Call<CustomMenuTemplateInfo> getCustomMenuTemplate(
            @Header("Authorization") String bearerToken,
            @Query("id") int id
            );

    /**
     * Cards for one benefit plan are fetched by POST with the plan in the CardsRequest body; the
     * reply shares the CardDetailsResponse type with getCardDetails below.
     */
    @POST("api/getCardDetailsByBenefitPlanId")
    Call<CardDetailsResponse> getCardsDecksByPlanId(
            @Header("Authorization") String bearerToken,
            @Body CardsRequest requestBody);

    /**
     * One card is fetched by POST, with its id inside an EditCardRequest body rather than in the
     * query.
     */
    @POST("api/getCardDetailsByCardId")
    Call<getCardDetailsByCardIdResponse> getCardDetailsByCardId(
            @Header("Authorization") String bearerToken,
            @Body EditCardRequest requestBody);

    /**
     * Adds a card from AddCardRequest and returns a typed AddCardResponse, unlike update and
     * delete below, which return a bare JSONObject.
     */
    @POST("api/addCardDetails")
    Call<AddCardResponse> addCardDetails(
            @Header("Authorization") String bearerToken,
            @Body AddCardRequest addCardRequest);

    /**
     * Unfiltered card list for the token's user; it returns the same CardDetailsResponse type as
     * the plan-filtered getCardsDecksByPlanId.
     */
    @GET("api/getCardDetails")
    Call<CardDetailsResponse> getCardDetails(@Header("Authorization") String bearerToken);

    /**
     * Authenticated GET of the benefit plans and categories list used with cards, returned as one
     * CardsBenefitPlansAndCategoryResponse.
     */
    @GET("api/getCardsBenefitPlansAndCategoryList")
    Call<CardsBenefitPlansAndCategoryResponse> getCardsBenefitPlansAndCategory(
            @Header("Authorization") String bearerToken
    );

    /**
     * Card edits are sent by POST rather than PUT, with the whole updateCardDetailsRequest as the
     * body.
     */
    @POST("api/updateCardDetails")
    Call<JSONObject> updateCardDetails(
            @Header("Authorization") String bearerToken,
            @Body  updateCardDetailsRequest body
    );

    /**
     * Deletion also goes through POST with a body, not an HTTP DELETE, so the card to remove is
     * named inside deleteCardDetailsRequest.
     */
    @POST("api/deleteCardDetails")
    Call<JSONObject> deleteCardDetails(
            @Header("Authorization") String bearerToken,
            @Body  deleteCardDetailsRequest body
    );



    /*---------------------------------------------------------------------------------------------
     *  Benefits API
     *---------------------------------------------------------------------------------------------*/

    @GET("api/reviewmybenefits/benefitplan/getall")
    Call<UserBenefits> getAllBenefits(@Header("Authorization") String bearerToken);

    /**
     * One plan is chosen by the int id query; getBenefitDetailsForLifeEvent further down returns
     * the same Benefit type from a life-event route.
     */
    @GET("api/reviewmybenefits/benefitplan/get")
    Call<Benefit> getBenefitDetails(
            @Header("Authorization") String bearerToken,
            @Query("id") int benefitPlanId);

    /**
     * Authenticated GET of the mindfulness training links, a separate route from the training
     * video list fetched by getMindfulnessTrainingVideos.
     */
    @GET("api/getMindfulnessTrainingURIs") Call<GetMindfulnessTrainingUrlsResponse> getMindfulnessTrainingUrls(@Header("Authorization") String bearerToken);

    /**
     * Reads the plans attached to the user; updateUserBenefitPlans below writes the selection
     * back.
     */
    @GET("api/getUserBenefitplan") Call<UserBenefitPlanResponse> getUserBenefitPlan(@Header("Authorization") String bearerToken);

    /**
     * Posts the user's benefit plan selection; the reply is read only as a JSONObject.
     */
    @POST("api/updateuserbenefitplans") Call<JSONObject> updateUserBenefitPlans(@Header("Authorization") String bearerToken,
                                                                                @Body UpdateUserBenefitPlansRequest updateUserBenefitPlansRequest);

    /**
     * Authenticated GET with no parameters; the company is taken from the token.
     */
    @GET("api/getCompanyLegends") Call<CompanyLegendsResponse> getCompanyLegends(@Header("Authorization") String bearerToken);

    /**
     * The answer is looked up by an answerToken string in the query; a null token drops the
     * parameter from the request.
     */
    @GET("api/reviewmybenefits/getfaqanswer") Call<FAQAnswersResponse> getFAQAnswer(@Header("Authorization") String bearerToken, @Query("answerToken") String answerToken);



    /*---------------------------------------------------------------------------------------------
     *  NEW Health Integrator Calls
     *---------------------------------------------------------------------------------------------*/

    @GET("api/NHInformation")
    Call<NHInformationResponse> getNHInformation(@Header("Authorization") String bearerToken);

    /**
     * The screen is chosen by an int ScreenId query, always sent; for example screenId 3 gives
     * api/NHScreenInfo?ScreenId=3.
     */
    @GET("api/NHScreenInfo")
    Call<ScreenInfoResponse> getScreenInfo(@Header("Authorization") String bearerToken,
                                           @Query("ScreenId") int screenId);

    /**
     * Authenticated GET with no parameters; unlike getCoachingInfo below, it sends no timezone.
     */
    @GET("api/getCoachingAvailableDetail") Call<CoachingAvailableDetailResponse> getCoachingAvailableDetail(@Header("Authorization") String bearerToken);

    /**
     * The timezone string is passed as a query so the server can shape the reply for it; a null
     * timezone is simply omitted.
     */
    @GET("api/NHCoachingInfo")
    Call<CoachingInfoResponse> getCoachingInfo(@Header("Authorization") String bearerToken,
                                               @Query("timezone") String timezone);

    /**
     * Example: getNHRequestDetail(token, 15, "UTC") sends GET
     * api/NHRequestDetail?requestId=15&timezone=UTC.
     */
    @GET("api/NHRequestDetail")
    Call<RequestDetailtResponse> getNHRequestDetail(@Header("Authorization") String bearerToken,
                                                    @Query("requestId") int requestId,
                                                    @Query("timezone") String timezone);

    /**
     * The reply is typed as a list of JSONObject, so the server must answer with a top-level JSON
     * array.
     */
    @POST("api/createcoachingrequest")
    Call<ArrayList<JSONObject>> createCoachingRequest(@Header("Authorization") String bearerToken,
                                                      @Body CreateCoachingRequestRequest createCoachingRequestRequest);

    /**
     * EmptyRequest fills the body of a POST that needs no input; which notifications come back
     * depends only on the token.
     */
    @POST("api/benefitnotification/getall_v1")
    Call<BenefitNotificationsResponse> getAllBenefitNotifications(@Header("Authorization") String bearerToken,
                                                                  @Body EmptyRequest emptyRequest);

    /**
     * The counter to reset is named inside ResetBatchCountRequest, and the reply is read only as a
     * JSONObject.
     */
    @POST("api/resetBatchCount")
    Call<JSONObject> resetBatchCount(@Header("Authorization") String bearerToken,
                                     @Body ResetBatchCountRequest resetBatchCountRequest);

    @GET("api/{url}")
    Call<JsonObject> getBaseSSOUrl(@Header("Authorization") String bearerToken,
                                   @Path("url") String url);

    /**
     * Lists the benefit plans that have FAQs; their ids feed the benefitPlanIds filter of
     * getBenefitFAQs below.
     */
    @GET("api/faq/getbenefitplans")
    Call<FAQBenefitPlansResponse> getFAQBenefitPlans(@Header("Authorization") String bearerToken);

    /**
     * All plan ids travel in one benefitPlanIds string, whose format is whatever the server
     * expects. A null searchText or benefitPlanIds is dropped, while pageNo is an int and always
     * sent.
     */
    @GET("api/faq/getbenefitfaqs")
    Call<FAQBenefitAnswersResponse> getBenefitFAQs(@Header("Authorization") String bearerToken,
                                                   @Query("searchText") String searchText,
                                                   @Query("benefitPlanIds") String benefitPlanIds,
                                                   @Query("pageNo") int pageNo);



    /*---------------------------------------------------------------------------------------------
     *  Life Events API
     *---------------------------------------------------------------------------------------------*/

    @GET("api/getlifeeventscategoriesv1") Call<LifeEventCategoriesResponse> getLifeEventCategories(@Header("Authorization") String bearerToken);

    /**
     * Subcategories are chosen by the category id in an int query named id, which is always sent.
     */
    @GET("api/getlifeeventsubcategories") Call<LifeEventSubcategoriesResponse> getLifeEventsSubcategories(
            @Header("Authorization") String bearerToken,
            @Query("id") int lifeEventCategoryId);

    /**
     * Free-text search over life-event benefit plans; a null searchText drops the only parameter,
     * so the request then carries no filter at all.
     */
    @GET("api/lifeeventbenefitplanssearch") Call<LifeEventSubcategoriesSearchResponse> searchLifeEventsSubcategories(
            @Header("Authorization") String bearerToken,
            @Query("searchText") String searchText);

    /**
     * Details are fetched by POST, with the subcategory inside LifeEventDetailsRequest instead of
     * in the query.
     */
    @POST("api/getLifeEventDetailsBySubCategoryId") Call<LifeEventDetailsResponse> getLifeEventDetailsBySubCategoryId(
            @Header("Authorization") String bearerToken,
            @Body LifeEventDetailsRequest lifeEventDetailsRequest);

    /**
     * The query name is plural, SubCategoryIds, but the parameter is a single int, so exactly one
     * id is sent per call.
     */
    @GET("api/lifeevent/benefitplans") Call<LifeEventBenefitsResponse> getBenefitPlansForLifeEvent(
            @Header("Authorization") String bearerToken,
            @Query("SubCategoryIds") int subCategoryId);

    /**
     * Returns the same Benefit type as getBenefitDetails, but from the life-event route, which
     * also takes the search text and subcategory; a null searchText is dropped, while both ints
     * are always sent.
     */
    @GET("api/lifeevent/benefitplans/detail") Call<Benefit> getBenefitDetailsForLifeEvent(
            @Header("Authorization") String bearerToken,
            @Query("id") int benefitPlanId,
            @Query("searchText") String searchText,
            @Query("subCategoryId") int subCategoryId);

    /**
     * The search text goes in a query named q; for example "move" gives
     * api/lifeevents/categories/search?q=move.
     */
    @GET("api/lifeevents/categories/search") Call<SearchLifeEventsResponse> searchLifeEvents(
            @Header("Authorization") String bearerToken,
            @Query("q") String searchQuery);



    /*---------------------------------------------------------------------------------------------
     *  NEW Health Integrator API
     *---------------------------------------------------------------------------------------------*/

    @GET("api/getuserwellnessrequests") Call<WellnessRequestsResponse> getWellnessRequests(@Header("Authorization") String bearerToken);

    /**
     * One wellness request is selected by an int WellnessId query, always sent.
     */
    @GET("api/getWellnessRequestDetail") Call<WellnessRequestDetails> getWellnessRequestDetails(@Header("Authorization") String bearerToken,
                                                                                                @Query("WellnessId") int wellnessId);

    /**
     * As with createCoachingRequest, the reply is a top-level JSON array read as a list of
     * JSONObject.
     */
    @POST("api/createwellnessrequest")
    Call<ArrayList<JSONObject>> createWellnessRequest(@Header("Authorization") String bearerToken,
                                                      @Body CreateWellnessRequestRequest createWellnessRequestRequest);

    /**
     * Posts extra details for a wellness request in SetWellnessAdditionalInformationRequest and
     * reads the reply only as a JSONObject.
     */
    @POST("api/setWellnessAdditionalInformation")
    Call<JSONObject> setWellnessAdditionalInformation(@Header("Authorization") String bearerToken,
                                                      @Body SetWellnessAdditionalInformationRequest setWellnessAdditionalInformationRequest);



    /*---------------------------------------------------------------------------------------------
     *  Benefits API
     *---------------------------------------------------------------------------------------------*/

    @GET("api/getDocumentData") Call<DocumentData> getDocumentData(@Header("Authorization") String bearerToken,
                                                                   @Query("attachmentType") int attachmentType,
                                                                   @Query("attachmentId") String attachmentId);







}
