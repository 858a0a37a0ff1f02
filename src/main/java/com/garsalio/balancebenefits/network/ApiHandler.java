/*
 * Wraps a Retrofit-generated ApiService in a lazily created singleton and offers one asynchronous
 * method per server endpoint. Each endpoint method assembles its arguments or request object,
 * usually adds an authorization header built from the current session's access token, enqueues the
 * Retrofit call, and wraps the caller's APICallback in InternalAPICallback. That wrapper turns
 * every HTTP result or transport failure into one of three outcomes: success with the parsed body,
 * failure with an error code and optional server message, or network error. The Retrofit service
 * and the selected Environment are static state shared by all callers, and setEnvironment rebuilds
 * the service so later calls go to the newly chosen host.
 */
package com.garsalio.balancebenefits.network;

import android.text.TextUtils;
import android.util.Log;

import com.garsalio.balancebenefits.MyApplication;
import com.garsalio.balancebenefits.R;
import com.garsalio.balancebenefits.helpers.CryptoHelper;
import com.garsalio.balancebenefits.models.Benefit;
import com.garsalio.balancebenefits.models.CustomMenuTemplateInfo;
import com.garsalio.balancebenefits.models.DocumentData;
import com.garsalio.balancebenefits.models.EAPQuestion;
import com.garsalio.balancebenefits.models.EAPRequest;
import com.garsalio.balancebenefits.models.EAPRequestDetail;
import com.garsalio.balancebenefits.models.Environment;
import com.garsalio.balancebenefits.models.MenuOrganization;
import com.garsalio.balancebenefits.models.NHInformationResponse;
import com.garsalio.balancebenefits.models.TokenInfo;
import com.garsalio.balancebenefits.models.TutorialSlide;
import com.garsalio.balancebenefits.models.UserBenefit;
import com.garsalio.balancebenefits.models.UserBenefits;
import com.garsalio.balancebenefits.models.VirtualConciergeRequestQuestion;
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
import com.garsalio.balancebenefits.utils.DeviceUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Public entry point for server calls; callers obtain it through getInstance and never construct
 * it directly, because the constructor alone does not build the static apiService that every
 * method uses.
 */
public class ApiHandler {

    /**
     * Log tag used by InternalAPICallback when it prints a transport failure's stack trace.
     */
    private static final String TAG = "ApiHandler";
    /**
     * Read from an integer resource when the singleton is created, so MyApplication's context must
     * already be available at the first getInstance call. It is sent with login, register and
     * screen-visit tracking.
     */
    private final int sourceId = MyApplication.getAppContext().getResources().getInteger(R.integer.eni_tracking_source_id);
    /**
     * Read from resources the same way as sourceId and sent alongside it in the same three kinds
     * of request.
     */
    private final int appId = MyApplication.getAppContext().getResources().getInteger(R.integer.eni_tracking_app_id);

    /**
     * Result contract for every public request method. When a callback is supplied,
     * InternalAPICallback calls exactly one of the three methods per enqueued request; the
     * password-encrypting methods may instead call onFailure synchronously before anything is
     * sent.
     */
    public interface APICallback<T> {
        /**
         * Receives the deserialized body of a 2xx response, which can be null when the response
         * carries no body.
         */
        void onSuccess(T response);

        /**
         * Receives a NetworkConstants code and, for HTTP errors, a message taken from the error
         * body when one could be parsed, otherwise null.
         */
        void onFailure(int errorCode, String errorMessage);

        /**
         * Called only when the connection could not be made or the host could not be resolved;
         * timeouts and other failures go to onFailure.
         */
        void onNetworkError();
    }

    /**
     * Built by init and replaced whenever init runs again; all instance methods read it at call
     * time, so they always use the most recently built service.
     */
    private static ApiService apiService;
    /**
     * Singleton holder, created on the first getInstance call.
     */
    public static ApiHandler instance;
    /**
     * Host selector read by getBaseUrl; null until setEnvironment is first called, which
     * getBaseUrl treats as production.
     */
    private static Environment currentEnvironment;

    /**
     * Lazily creates the singleton. init runs before the constructor so that apiService exists
     * before any endpoint method can be called; later calls return the same object without
     * rebuilding anything.
     */
    public static ApiHandler getInstance() {
        if (instance == null) {
            init();
            instance = new ApiHandler();
        }
        return instance;
    }

    /**
     * Builds the HTTP client, the JSON converter and the Retrofit service, and stores the service
     * in the static apiService. It runs once from getInstance and again on each setEnvironment,
     * reading currentEnvironment through getBaseUrl, so the environment must be set before init
     * for the new host to take effect.
     */
    private static void init() {
        // Allows up to 20 seconds to open a connection and up to 60 seconds for each write or
        // read; exceeding these arrives in InternalAPICallback.onFailure as a timeout, which is
        // reported through onFailure rather than onNetworkError.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS);
        // Registers custom deserializers so that Date fields, TutorialSlide arrays and
        // MenuOrganization values in response bodies go through DeserializerDate and
        // DeserializerJson instead of Gson's default handling.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new DeserializerDate())
                .registerTypeAdapter(TutorialSlide[].class, new DeserializerJson<TutorialSlide[]>())
                .registerTypeAdapter(MenuOrganization.class, new DeserializerJson<MenuOrganization>())
                .create();

        // The base URL is fixed when the Retrofit object is built, which is why switching
        // environments requires running init again instead of just changing currentEnvironment.
        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClient.build())
                .baseUrl(getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        // create an instance of the ApiService
        apiService = retrofit.create(ApiService.class);
    }

    /**
     * Returns the static environment, so every holder of the singleton sees the same value; null
     * means setEnvironment has not been called yet.
     */
    public Environment getEnvironment() {
        return currentEnvironment;
    }

    /**
     * Stores the new environment and rebuilds apiService so that requests enqueued after this call
     * use the matching host; the singleton object itself stays the same.
     */
    public void setEnvironment(Environment env) {
        currentEnvironment = env;
        init();
    }

    private static String getBaseUrl() {

        // Any value other than Environment.beta selects the production host. That includes null,
        // which is what currentEnvironment holds until setEnvironment is first called. Retrofit
        // requires a base URL that ends in "/", so both strings must keep their trailing slash or
        // building the service fails. The system property api.base.url, when set, replaces both.
        String override = System.getProperty("api.base.url");
        if (override != null) return override;
        return (currentEnvironment != Environment.beta ? "https://prod.api.example/" :"http://qa.api.example/");

    }

    /**
     * Needs no session token, so it can be called before login.
     */
    public void getTermsAndConditionUri(final APICallback<GetTermsAndConditionUriResponse> callback) {
        Call<GetTermsAndConditionUriResponse> call = apiService.getTermsAndConditionUri();
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Sends the device identifier and name with the current access token. The token goes with a
     * capitalised "Bearer " prefix, as in setPassword, while most other authenticated methods here
     * use a lower-case "bearer " prefix.
     */
    public void reloadSession(final APICallback<SessionReloadResponse> callback) {
        String deviceUniqueID = DeviceUtils.getDeviceUniqueId(MyApplication.getAppContext());
        String deviceName = DeviceUtils.getDeviceName();
        String bearerToken = "Bearer " + MyApplication.getSession().getAccessToken();

        Call<SessionReloadResponse> call = apiService.reloadSession(bearerToken, deviceUniqueID, deviceName);
        call.enqueue(new InternalAPICallback<>(callback));
    }


    // ** Login/Registration Start ** //
    public void login(String username, String password, String company, final APICallback<TokenInfo> callback) {
        // Encrypts the password with CryptoHelper, gathers device identity and the device's
        // default language code (for example "en" under an English locale), and sends them with
        // fixed values for the grant type, version and platform. The try block covers every step
        // up to enqueueing, so an exception from any of them, not only from encryption, is
        // reported synchronously as ERROR_CODE_ERROR_PASSWORD_ENCODING and no request is sent.
        String encryptedPassword;
        try {
            encryptedPassword = CryptoHelper.encrypt(password);
            String deviceUniqueID = DeviceUtils.getDeviceUniqueId(MyApplication.getAppContext());
            String deviceName = DeviceUtils.getDeviceName();
            String eniLoginLanguageCode = Locale.getDefault().getLanguage();

            Call<TokenInfo> call = apiService.login(username, encryptedPassword, "password", "2.0", company, "android", deviceUniqueID, deviceName, sourceId, appId, eniLoginLanguageCode);
            call.enqueue(new InternalAPICallback<>(callback));
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure(NetworkConstants.ERROR_CODE_ERROR_PASSWORD_ENCODING, "Error encoding Password");
        }
    }

    /**
     * Wraps the company code in a request object; no session token is sent, so this works before
     * login.
     */
    public void checkCompanyStatus(String companyCode, final APICallback<CompanyStatusResponse> callback) {
        CheckCompanyStatusRequest request = new CheckCompanyStatusRequest(companyCode);
        Call<CompanyStatusResponse> call = apiService.checkCompanyStatus(request);
        call.enqueue(new InternalAPICallback<>(callback));
    }


    /**
     * Sent without a session token; the member type id selects which company and benefit plan
     * groups the server returns.
     */
    public void getCompanyAndCompanyBenefitPlanGroups(int memberTypeId,final APICallback<GetCompanyAndCompanyBenefitPlanGroupsResponse> callback) {
        Call<GetCompanyAndCompanyBenefitPlanGroupsResponse> call = apiService.getCompanyAndCompanyBenefitPlanGroups(memberTypeId);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Sends the email and company id without a session token, so registration screens can use it
     * before an account exists.
     */
    public void checkExistingEmail(String email,int companyId, final APICallback<EmailStatusResponse> callback) {
        Call<EmailStatusResponse> call = apiService.checkExistingEmail(email,companyId);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Encrypts only the password before building the request; the other fields, including ssn and
     * dateOfBirth, go into RegisterRequest as given, together with sourceId and appId. Any
     * exception while encrypting or building is reported synchronously through onFailure with the
     * password-encoding code, and nothing is enqueued.
     */
    public void register(String companyId, int benefitPlanGroupId, String email, String dateOfBirth, String firstName, String lastName, String password, String ssn, String zipCode, String genderKey, int employeeType, String phone, String deviceId, final APICallback<RegisterResponse> callback) {

        String encryptedPassword;
        try {
            encryptedPassword = CryptoHelper.encrypt(password);
            RegisterRequest request = new RegisterRequest(companyId, benefitPlanGroupId, email, dateOfBirth, firstName, lastName, encryptedPassword, ssn, zipCode, genderKey, employeeType, phone, deviceId, sourceId, appId);
            Call<RegisterResponse> call = apiService.register(request);
            call.enqueue(new InternalAPICallback<>(callback));
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure(NetworkConstants.ERROR_CODE_ERROR_PASSWORD_ENCODING, "Error encoding Password");
        }

    }

    //** Related to Authentication ** //
    public void forgotPassword(String email, final APICallback<ForgotPasswordResponse> callback) {
        // Sent without a session token, since the user requesting a reset is not signed in.
        ForgotPasswordRequest request = new ForgotPasswordRequest(email);
        Call<ForgotPasswordResponse> call = apiService.forgotPassword(request);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Reads the access token inside the try block after encrypting, so an exception from either
     * step is reported as a password-encoding failure. The header uses the "Bearer " spelling, as
     * in reloadSession.
     */
    public void setPassword(String password, final APICallback<SetPasswordResponse> callback) {
        String encryptedPassword;
        try {
            encryptedPassword = CryptoHelper.encrypt(password);
            String bearerToken = "Bearer " + MyApplication.getSession().getAccessToken();
            SetPasswordRequest request = new SetPasswordRequest(encryptedPassword);
            Call<SetPasswordResponse> call = apiService.setPassword(bearerToken, request);
            call.enqueue(new InternalAPICallback<>(callback));
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure(NetworkConstants.ERROR_CODE_ERROR_PASSWORD_ENCODING, "Error encoding Password");
        }
    }
    // ** Login/Registration End ** //


    // ** Dashboard Start ** //


    public void getAllBenefits(final APICallback<UserBenefits> callback) {
        // The header is built from whatever getAccessToken returns at call time; if it is null,
        // Java string concatenation yields "bearer null" and the request is still sent. The other
        // token-based methods below build their header the same way.
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<UserBenefits> call = apiService.getAllBenefits(bearerToken);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Posts an EmptyRequest body alongside the token, so the service method receives a body even
     * though no fields are needed.
     */
    public void getAllBenefitNotifications(final APICallback<BenefitNotificationsResponse> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        EmptyRequest emptyRequest = new EmptyRequest();
        Call<BenefitNotificationsResponse> call = apiService.getAllBenefitNotifications(bearerToken,emptyRequest);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Like getAllBenefitNotifications, sends an EmptyRequest body; the server's updated count
     * arrives in UpdateUnreadNotificationCountResponse.
     */
    public void updateUnreadNotificationCount(final APICallback<UpdateUnreadNotificationCountResponse> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        EmptyRequest emptyRequest = new EmptyRequest();
        Call<UpdateUnreadNotificationCountResponse> call = apiService.updateUnreadNotificationCount(bearerToken, emptyRequest);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Wraps the notification id in AckNotificationRequest and returns the same response type as
     * updateUnreadNotificationCount.
     */
    public void acknowledgeNotificationContent(int pushNotificationId, final APICallback<UpdateUnreadNotificationCountResponse> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        AckNotificationRequest request = new AckNotificationRequest(pushNotificationId);
        Call<UpdateUnreadNotificationCountResponse> call = apiService.acknowledgeNotificationContent(bearerToken, request);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Fetches the list of health advocacy requests for the signed-in user.
     */
    public void getAllHealthAdvocacyRequests(final APICallback<HealthAdvocacyRequestsResponse> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<HealthAdvocacyRequestsResponse> call = apiService.getAllHealthAdvocacyRequests(bearerToken);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * The callback receives an ArrayList of detail entries for the given request id, not a single
     * wrapper object.
     */
    public void getHealthAdvocacyRequestDetails(String requestId, final APICallback<ArrayList<HealthAdvocacyRequestDetailsResponse>> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<ArrayList<HealthAdvocacyRequestDetailsResponse>> call = apiService.getHealthAdvocacyRequestDetails(bearerToken, requestId);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Packs the follow-up text and an optional attachment (content, name, type and size) into one
     * request object for the given request id; the raw JSONObject result is passed through
     * unchanged.
     */
    public void setHealthAdvocacyAdditionalInformation(int requestId, String requestText, String file, String fileName, String fileType, long fileSize, final APICallback<JSONObject> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        SetHealthAdvocacyAdditionalInformationRequest request = new SetHealthAdvocacyAdditionalInformationRequest(requestId, requestText, file, fileName, fileType, fileSize);
        Call<JSONObject> call = apiService.setHealthAdvocacyAdditionalInformation(bearerToken, request);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Loads the top-level life event categories; subcategories come from
     * getLifeEventsSubcategories using a category id from this result.
     */
    public void getLifeEventCategories(final APICallback<LifeEventCategoriesResponse> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<LifeEventCategoriesResponse> call = apiService.getLifeEventCategories(bearerToken);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Passes the search term to the service as given, without the URL encoding that getBenefitFAQs
     * applies.
     */
    public void searchLifeEventsSubcategories(String searchTerm, final APICallback<LifeEventSubcategoriesSearchResponse> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<LifeEventSubcategoriesSearchResponse> call = apiService.searchLifeEventsSubcategories(bearerToken, searchTerm);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Second step after getLifeEventCategories: the category id picks which subcategories come
     * back.
     */
    public void getLifeEventsSubcategories(int categoryId, final APICallback<LifeEventSubcategoriesResponse> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<LifeEventSubcategoriesResponse> call = apiService.getLifeEventsSubcategories(bearerToken, categoryId);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Unlike the other life event lookups, the id travels inside a LifeEventDetailsRequest object
     * rather than as a plain argument.
     */
    public void getLifeEventDetailsBySubCategoryId(int subCategoryId, final APICallback<LifeEventDetailsResponse> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        LifeEventDetailsRequest lifeEventDetailsRequest = new LifeEventDetailsRequest(subCategoryId);
        Call<LifeEventDetailsResponse> call = apiService.getLifeEventDetailsBySubCategoryId(bearerToken, lifeEventDetailsRequest);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    // ** Dashboard End ** //


    // ** Benefits Start ** //
    public void requestBenefitPlansForLifeEvent(int lifeEventId, final APICallback<LifeEventBenefitsResponse> callback) {
        // Public name differs from the service method it calls, getBenefitPlansForLifeEvent; the
        // result lists benefit plans for the given life event.
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<LifeEventBenefitsResponse> call = apiService.getBenefitPlansForLifeEvent(bearerToken, lifeEventId);
        call.enqueue((new InternalAPICallback<>(callback)));
    }


    // ** Benefits End ** //


    // ** My Request Start ** //
    public void createRequest(String requestText, String submitMode, String file, String fileName, String fileType, final APICallback<JSONObject> callback) {
        // Creates a new request with its text, submit mode and an optional attachment; the result
        // is delivered as a raw JSONObject.
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        CreateRequestRequest createRequestRequest = new CreateRequestRequest(requestText, submitMode, file, fileName, fileType);
        Call<JSONObject> call = apiService.createRequest(bearerToken, createRequestRequest);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Wraps the request id so the server can mark every response on that request as read.
     */
    public void markAllUnreadResponsesAsRead(int requestId, final APICallback<JSONObject> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        MarkAllResponsesAsReadRequest request = new MarkAllResponsesAsReadRequest(requestId);
        Call<JSONObject> call = apiService.markAllUnreadResponsesAsRead(bearerToken, request);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Both the attachment type and the attachment id are passed to the service; the callback
     * receives the document as a DocumentData model.
     */
    public void getDocumentData(int attachmentType, String attachmentId, final APICallback<DocumentData> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<DocumentData> call = apiService.getDocumentData(bearerToken, attachmentType, attachmentId);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    // ** My Request End ** //


    //** Benefit Start **//
    public void getBenefitDetails(int benefitId, final APICallback<Benefit> callback) {
        // Fetches one benefit by id; getBenefitDetailsForLifeEvent is the variant scoped to a life
        // event.
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<Benefit> call = apiService.getBenefitDetails(bearerToken, benefitId);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Adds the life event id to the lookup; the third argument to the service is fixed here, so
     * callers cannot set it.
     */
    public void getBenefitDetailsForLifeEvent(int benefitId, int lifeEventId, final APICallback<Benefit> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<Benefit> call = apiService.getBenefitDetailsForLifeEvent(bearerToken, benefitId, "", lifeEventId);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    //** Benefit End **//

    // ** Cards Start ** //

    public void getCardDetails(final APICallback<CardDetailsResponse> callback) {
        // Loads all of the user's cards; getCardsDecksByPlanId returns the same response type
        // limited to one plan.
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<CardDetailsResponse> call = apiService.getCardDetails(bearerToken);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Loads the benefit plans and categories that card screens can offer when adding or editing a
     * card.
     */
    public void getCardsBenefitPlansAndCategory(final APICallback<CardsBenefitPlansAndCategoryResponse> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<CardsBenefitPlansAndCategoryResponse> call = apiService.getCardsBenefitPlansAndCategory(bearerToken);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Filters cards by plan by sending the plan id inside a CardsRequest; the response type
     * matches getCardDetails.
     */
    public void getCardsDecksByPlanId(String associatedBenefitPlanID, final APICallback<CardDetailsResponse> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        CardsRequest cardRequest = new CardsRequest(associatedBenefitPlanID);
        Call<CardDetailsResponse> call = apiService.getCardsDecksByPlanId(bearerToken, cardRequest);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    // ** Cards End ** //

    // FAQs

    public void getFAQBenefitPlans(final APICallback<FAQBenefitPlansResponse> callback) {
        // Lists the benefit plans available for FAQ filtering; their ids are the kind of values
        // getBenefitFAQs joins into its plan list.
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<FAQBenefitPlansResponse> call = apiService.getFAQBenefitPlans(bearerToken);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * The answer token is passed through unchanged to fetch one FAQ answer.
     */
    public void getFAQAnswer(String answerToken, final APICallback<FAQAnswersResponse> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<FAQAnswersResponse> call = apiService.getFAQAnswer(bearerToken, answerToken);
        call.enqueue(new InternalAPICallback<>(callback));
    }


    // Settings Start
    public void getDailyQuotesSettings(final APICallback<DailyQuotesCategoriesResponse> callback) {
        // Returns the daily quote categories together with the user's current selection as defined
        // by DailyQuotesCategoriesResponse.
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<DailyQuotesCategoriesResponse> call = apiService.getDailyQuotesSettings(bearerToken);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Replaces the selected categories with the given id list; the list is handed to the request
     * object as is.
     */
    public void setDailyQuotesSettings(List<Integer> categoryIds, final APICallback<JSONObject> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        SetDailyQuoteSettingsRequest request = new SetDailyQuoteSettingsRequest(categoryIds);
        Call<JSONObject> call = apiService.setDailyQuotesSettings(bearerToken, request);
        call.enqueue(new InternalAPICallback<>(callback));

    }

    // changePassword
    public void changePassword(String currentPassword, String newPassword, final APICallback<ChangePasswordResponse> callback) {
        // Only the new password is encrypted; the current password goes into the request as given,
        // and the one encrypted new value is passed twice, followed by a fixed false. Any
        // exception before enqueueing is reported synchronously as a password-encoding failure and
        // nothing is sent.
        String encryptedPassword;
        try {
            encryptedPassword = CryptoHelper.encrypt(newPassword);
            String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
            ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest(currentPassword, encryptedPassword, encryptedPassword, false);
            Call<ChangePasswordResponse> call = apiService.changePassword(bearerToken, changePasswordRequest);
            call.enqueue(new InternalAPICallback<>(callback));
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure(NetworkConstants.ERROR_CODE_ERROR_PASSWORD_ENCODING, "Error encoding Password");
        }
    }

    // updateProfilePic
    public void updateProfilePic(String fileContent, String fileName, final APICallback<JSONObject> callback) {
        // Sends the picture content and file name together in one request; the result arrives as a
        // raw JSONObject.
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        UpdateProfilePicRequest updateProfilePicRequest = new UpdateProfilePicRequest(fileContent, fileName);
        Call<JSONObject> call = apiService.updateProfilePic(bearerToken, updateProfilePicRequest);
        call.enqueue(new InternalAPICallback<JSONObject>(callback));
    }

    //Update user profile
    public void updateUserProfile(String nickName, int industryId, int designationId, int notificationPreference, final APICallback<JSONObject> callback) {
        // Builds the UpdateUserProfileRequest inline from the nickname, industry, designation and
        // notification preference values.
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<JSONObject> call = apiService.updateUserProfile(bearerToken, new UpdateUserProfileRequest(nickName, industryId, designationId, notificationPreference));
        call.enqueue(new InternalAPICallback<JSONObject>(callback));
    }
    // Settings End

    // Get User Profile Information
    public void getUserProfile(final APICallback<UserProfileResponse> callback) {
        // Fetches the signed-in user's profile; updateUserProfile and updateProfilePic change the
        // values it returns.
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<UserProfileResponse> call = apiService.getUserProfile(bearerToken);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    // ** FAQ Start ** //
    public void getBenefitFAQs(String tags, List<Integer> planIds, final APICallback<FAQBenefitAnswersResponse> callback) {
        // URL-encodes the search text with UTF-8, so "dental plan" becomes "dental+plan";
        // UnsupportedEncodingException cannot occur for UTF-8, so the unencoded fallback is not
        // reached in practice. A null tags value throws NullPointerException from URLEncoder,
        // which this catch does not handle.
        String searchText = tags;
        try {
            searchText = URLEncoder.encode(tags, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Joins the plan ids with a comma and a space: [3, 7, 12] becomes "3, 7, 12", and an empty
        // list becomes an empty string.
        String benefitPlans = TextUtils.join(", ", planIds);
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        // The last argument is fixed at 0 for every FAQ search made through this method.
        Call<FAQBenefitAnswersResponse> call = apiService.getBenefitFAQs(bearerToken, searchText, benefitPlans, 0);
        call.enqueue(new InternalAPICallback<FAQBenefitAnswersResponse>(callback));
    }

    // ** FAQ End ** //

    //** Add Card Details Start **//
    public void addCardDetails(String associatedBenefitPlanID, String backImage, String backImageFileType, String cardId, String cardTitle, String cardsCategoryID,
                               String frontImage, String frontImageFileType, String validFrom, final APICallback<AddCardResponse> callback) {
        // Both card images travel as content plus file type, together with the plan, category,
        // title and validity date, in a single AddCardRequest.
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();

        AddCardRequest request = new AddCardRequest(associatedBenefitPlanID, backImage, backImageFileType, cardId, cardTitle, cardsCategoryID,
                frontImage, frontImageFileType, validFrom);
        Call<AddCardResponse> call = apiService.addCardDetails(bearerToken, request);
        call.enqueue(new InternalAPICallback<>(callback));
    }
    //** Add Card Details End **//


    //** Get Card Details Start **//
    public void getCardDetailsByCardId(String cardId, final APICallback<getCardDetailsByCardIdResponse> callback) {
        // The card id is wrapped in EditCardRequest, the same request type used when loading a
        // card for editing.
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<getCardDetailsByCardIdResponse> call = apiService.getCardDetailsByCardId(bearerToken, new EditCardRequest(cardId));
        call.enqueue(new InternalAPICallback<>(callback));
    }
    //** Get Card Details End **//

    // ** Update Card Details Start **//
    public void updateCardDetails(String backImage,
                                  String backImageFileType,
                                  Integer backImageID,
                                  String backImageUrl,
                                  Integer cardID,
                                  String cardTitle,
                                  Integer cardsCategoryID,
                                  String frontImage,
                                  String frontImageFileType,
                                  Integer frontImageID,
                                  String frontImageUrl,
                                  String validFrom,
                                  Integer associatedBenefitPlanID,
                                  final APICallback<JSONObject> callback) {
        // Carries both the new image contents and the existing image ids and URLs for front and
        // back, plus the card and plan ids, so the server can tell which stored images are being
        // replaced.
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        updateCardDetailsRequest request = new updateCardDetailsRequest(backImage, backImageFileType,  backImageID,
                backImageUrl, cardID, cardTitle,
                cardsCategoryID, frontImage, frontImageFileType,  frontImageID,
                frontImageUrl, validFrom,  associatedBenefitPlanID);
        Call<JSONObject> call = apiService.updateCardDetails(bearerToken, request);
        call.enqueue(new InternalAPICallback<>(callback));
    }
    //** Update Card Details End **//


    //** Delete Card Details Start **//
    public void deleteCardDetails(String backImage,
                                  String backImageFileType,
                                  Integer backImageID,
                                  String backImageUrl,
                                  String cardID,
                                  String cardTitle,
                                  Integer cardsCategoryID,
                                  String frontImage,
                                  String frontImageFileType,
                                  Integer frontImageID,
                                  String frontImageUrl,
                                  String validFrom,
                                  Integer associatedBenefitPlanID,
                                  final APICallback<JSONObject> callback) {
        // Takes the same field set as updateCardDetails, except that the card id is a String here
        // rather than an Integer; all fields are forwarded in a deleteCardDetailsRequest.
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        deleteCardDetailsRequest request = new deleteCardDetailsRequest(backImage, backImageFileType,  backImageID,
                backImageUrl, cardID, cardTitle,
                cardsCategoryID, frontImage, frontImageFileType,  frontImageID,
                frontImageUrl, validFrom,  associatedBenefitPlanID);
        Call<JSONObject> call = apiService.deleteCardDetails(bearerToken, request);
        call.enqueue(new InternalAPICallback<>(callback));
    }
    //** Delete Card Details End **//


    // DailyQuotes Start
    public void getDailyQuotesImages(final APICallback<DailyQuotesImagesResponse> callback) {
        // Loads the images used for daily quotes; getDailyQuotesSettings controls which categories
        // are selected.
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<DailyQuotesImagesResponse> call = apiService.getDailyQuotesImages(bearerToken);
        call.enqueue(new InternalAPICallback<>(callback));
    }
    // DailyQuotes End

    // ** Corporate Calendar Start ** //
    public void getYearlyCorporateCalendarEvents(int year, final APICallback<YearlyCorporateCalendarEventsResponse> callback) {
        // Converts the device's current UTC offset from milliseconds to minutes and flips its
        // sign, so ahead of UTC is negative. Example: UTC+05:30 gives 19,800,000 ms, 330 minutes,
        // sent as -330; UTC-05:00 gives -18,000,000 ms, sent as 300. The offset is taken at the
        // current moment, so a daylight-saving change later in the requested year is not
        // reflected.
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        long dateTime = new Date().getTime();
        int utcOffset = -(TimeZone.getDefault().getOffset(dateTime) / 60 / 1000);
        Call<YearlyCorporateCalendarEventsResponse> call = apiService.getYearlyCorporateCalendarEvents(bearerToken, year, utcOffset);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Uses the same sign-flipped minute offset as getYearlyCorporateCalendarEvents, again measured
     * now rather than for the requested month.
     */
    public void getMonthlyCalendarDetail(int year, int month, final APICallback<MonthlyCalendarDetailResponse> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        long dateTime = new Date().getTime();
        int utcOffset = -(TimeZone.getDefault().getOffset(dateTime) / 60 / 1000);
        Call<MonthlyCalendarDetailResponse> call = apiService.getMonthlyCalendarDetail(bearerToken, year, month, utcOffset);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Calls the service's getCompanyLegends; the result describes the legends shown with the
     * corporate calendar.
     */
    public void getCalendarLegends(final APICallback<CompanyLegendsResponse> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<CompanyLegendsResponse> call = apiService.getCompanyLegends(bearerToken);
        call.enqueue(new InternalAPICallback<>(callback));
    }
    // ** Corporate Calendar End ** //


    // ** Virtual Concierge Start ** //
    public void getAllVirtualConciergeRequests(final APICallback<VirtualConciergeRequestsResponse> callback) {
        // Lists the user's virtual concierge requests; each entry's id is what the detail,
        // mark-read and additional-information calls below take.
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<VirtualConciergeRequestsResponse> call = apiService.getAllVirtualConciergeRequests(bearerToken);
        call.enqueue(new InternalAPICallback<>(callback));
    }


    /**
     * Wraps the id in VirtualConciergeRequestDetailsRequest instead of passing it directly, unlike
     * the wellness and EAP detail lookups.
     */
    public void getVirtualConciergeRequestDetails(int requestId, final APICallback<VirtualConciergeRequestDetailsResponse> callback) {
        VirtualConciergeRequestDetailsRequest request = new VirtualConciergeRequestDetailsRequest(requestId);
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<VirtualConciergeRequestDetailsResponse> call = apiService.getVirtualConciergeRequestDetails(bearerToken, request);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Marks responses on one concierge request as read; pairs with
     * getVirtualConciergeRequestDetails when a request is opened.
     */
    public void markVirtualConciergeResponsesAsRead(int requestId, final APICallback<JSONObject> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        MarkVirtualConciergeResponsesAsReadRequest request = new MarkVirtualConciergeResponsesAsReadRequest(requestId);
        Call<JSONObject> call = apiService.markVirtualConciergeResponsesAsRead(bearerToken, request);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Follows the same shape as setHealthAdvocacyAdditionalInformation, but the id is named as a
     * ticket id.
     */
    public void setVirtualConciergeAdditionalInformation(int ticketId, String requestText, String file, String fileName, String fileType, long fileSize, final APICallback<JSONObject> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        SetVirtualConciergeAdditionalInformationRequest request = new SetVirtualConciergeAdditionalInformationRequest(ticketId, requestText, file, fileName, fileType, fileSize);
        Call<JSONObject> call = apiService.setVirtualConciergeAdditionalInformation(bearerToken, request);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * First step of creating a concierge request; subcategories and questions are then loaded for
     * the chosen ids.
     */
    public void getVirtualConciergeRequestCategories(final APICallback<VirtualConciergeRequestCategoriesResponse> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<VirtualConciergeRequestCategoriesResponse> call = apiService.getVirtualConciergeRequestCategories(bearerToken);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Returns the same response type as getVirtualConciergeRequestCategories, scoped to the given
     * category id.
     */
    public void getVirtualConciergeRequestSubcategories(int categoryId, final APICallback<VirtualConciergeRequestCategoriesResponse> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        GetVirtualConciergeRequestSubcategoriesRequest request = new GetVirtualConciergeRequestSubcategoriesRequest(categoryId);
        Call<VirtualConciergeRequestCategoriesResponse> call = apiService.getVirtualConciergeRequestSubcategories(bearerToken, request);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Loads the questions for a chosen subcategory; the answered questions are later passed to
     * createVirtualConciergeRequest.
     */
    public void getVirtualConciergeRequestQuestions(int subcategoryId, final APICallback<VirtualConciergeRequestQuestionsResponse> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        GetVirtualConciergeRequestQuestionsRequest request = new GetVirtualConciergeRequestQuestionsRequest(subcategoryId);
        Call<VirtualConciergeRequestQuestionsResponse> call = apiService.getVirtualConciergeRequestQuestions(bearerToken, request);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Forwards every ticket field, the question list and an optional attachment into one request
     * object without validating any of them.
     */
    public void createVirtualConciergeRequest(int ticketId, String ticketTitle, String contactEmail, String contactPhone, String status, String ticketType, int ticketTypeId, int priorityTypeId, String otherCategory, ArrayList<VirtualConciergeRequestQuestion> questions, String bodyText, String attachmentUrl, String fileName, String fileType, long fileSize, final APICallback<JSONObject> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        CreateVirtualConciergeRequestRequest request = new CreateVirtualConciergeRequestRequest(ticketId, ticketTitle, contactEmail, contactPhone, status, ticketType, ticketTypeId, priorityTypeId, otherCategory, questions, bodyText, attachmentUrl, fileName, fileType, fileSize);
        Call<JSONObject> call = apiService.createVirtualConciergeRequest(bearerToken, request);
        call.enqueue(new InternalAPICallback<>(callback));
    }
    // ** Virtual Concierge End ** //


    // ** Wellness Start ** //
    public void getWellnessRequests(final APICallback<WellnessRequestsResponse> callback) {
        // Lists the user's wellness requests; their ids feed getWellnessRequestDetails and
        // setWellnessAdditionalInformation.
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<WellnessRequestsResponse> call = apiService.getWellnessRequests(bearerToken);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Passes the request id directly to the service and receives a WellnessRequestDetails model.
     */
    public void getWellnessRequestDetails(int requestId, final APICallback<WellnessRequestDetails> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<WellnessRequestDetails> call = apiService.getWellnessRequestDetails(bearerToken, requestId);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Same shape as the health advocacy and concierge additional-information calls, sent to the
     * wellness service method.
     */
    public void setWellnessAdditionalInformation(int requestId, String requestText, String file, String fileName, String fileType, long fileSize, final APICallback<JSONObject> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        SetWellnessAdditionalInformationRequest request = new SetWellnessAdditionalInformationRequest(requestId, requestText, file, fileName, fileType, fileSize);
        Call<JSONObject> call = apiService.setWellnessAdditionalInformation(bearerToken, request);
        call.enqueue(new InternalAPICallback<>(callback));
    }
    /**
     * Returns a plain list of categories; the selected entries are what createWellnessRequest
     * takes.
     */
    public void getWellnessCategories(final APICallback<ArrayList<WellnessCategory>> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<ArrayList<WellnessCategory>> call = apiService.getWellnessCategories(bearerToken);
        call.enqueue(new InternalAPICallback<ArrayList<WellnessCategory>>(callback));
    }

    /**
     * Sends the chosen categories with a description and phone number; the callback receives a
     * list of raw JSONObjects.
     */
    public void createWellnessRequest(ArrayList<WellnessCategory> categories, String description, String phoneNo, final APICallback<ArrayList<JSONObject>> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        CreateWellnessRequestRequest wellnessRequest = new CreateWellnessRequestRequest(categories, description, phoneNo);
        Call<ArrayList<JSONObject>> call = apiService.createWellnessRequest(bearerToken, wellnessRequest);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Fetches the coaching availability that createCoachingRequest's time and weekday choices are
     * picked from.
     */
    public void getCoachingAvailableDetail(final APICallback<CoachingAvailableDetailResponse> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<CoachingAvailableDetailResponse> call = apiService.getCoachingAvailableDetail(bearerToken);
        call.enqueue(new InternalAPICallback<CoachingAvailableDetailResponse>(callback));

    }
    /**
     * Time slots and weekdays are both carried as WellnessCategory lists, together with the
     * description and phone number.
     */
    public void createCoachingRequest(ArrayList<WellnessCategory> times, ArrayList<WellnessCategory> weekdays, String description, String phoneNo, final APICallback<ArrayList<JSONObject>> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        CreateCoachingRequestRequest coachingRequest = new CreateCoachingRequestRequest(times, weekdays, description, phoneNo);
        Call<ArrayList<JSONObject>> call = apiService.createCoachingRequest(bearerToken, coachingRequest);
        call.enqueue(new InternalAPICallback<>(callback));

    }
    // ** Wellness End ** //


    // ** Profile Fill Data Start ** //
    public void getProfileFillData(final APICallback<ProfileFillDataResponse> callback) {
        // Fetches the values that profile editing screens offer, such as the industry and
        // designation choices that updateUserProfile sends back as ids.
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<ProfileFillDataResponse> call = apiService.getProfileFillData(bearerToken);
        call.enqueue(new InternalAPICallback<>(callback));
    }
    // ** Profile Fill Data End ** //

    public void updateEntertainmentPopupStatus(final APICallback<JSONObject> callback) {
        // Sends only the token; the server records that the popup was handled and the reply is
        // passed on as a raw JSONObject.
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<JSONObject> call = apiService.updateEntertainmentPopupStatus(bearerToken);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Same pattern as updateEntertainmentPopupStatus for the wellness popup.
     */
    public void updateWellnessPopupStatus(final APICallback<JSONObject> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<JSONObject> call = apiService.updateWellnessPopupStatus(bearerToken);
        call.enqueue(new InternalAPICallback<>(callback));
    }


    //** CompanyAboutUs **//
    public void getCompanyAboutUs(final APICallback<GetCompanyAboutUsResponse> callback) {
        // Loads the company's about-us content for the signed-in user.
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<GetCompanyAboutUsResponse> call = apiService.getCompanyAboutUs(bearerToken);
        call.enqueue(new InternalAPICallback<>(callback));
    }


    //**Screen Visit Tracking
    public void logScreenVisits(int screenId, int objectId, final APICallback<JSONObject> callback) {
        // Picks between two endpoints: with both token info and an access token present it uses
        // the authenticated variant, otherwise it posts the same request without a header, so
        // visits can be logged before login or after the session is cleared.
        LogScreenVisitsRequest request = new LogScreenVisitsRequest(screenId, objectId, sourceId, appId);
        if (MyApplication.getSession().getTokenInfo() != null && MyApplication.getSession().getAccessToken() != null) {
            String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
            Call<JSONObject> call = apiService.logScreenVisitsWithAuth(request, bearerToken);
            call.enqueue(new InternalAPICallback<>(callback));
        } else {
            Call<JSONObject> call = apiService.logScreenVisits(request);
            call.enqueue(new InternalAPICallback<>(callback));
        }

    }

    //Financial planning
    public void getFinancialPlanningInfo(final APICallback<FinancialPlanningInfoResponse> callback) {
        // Loads the information the financial planning screen starts from.
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<FinancialPlanningInfoResponse> call = apiService.getFinancialPlanningInfo(bearerToken);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * The categories arrive as one pre-formatted String; this method passes it through without
     * splitting or validating it.
     */
    public void saveFinancialPlanning(String firstName,
                                      String lastName,
                                      String emailAddress,
                                      String phoneNo,
                                      String categories,
                                      String description, final APICallback<JSONObject> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        SaveFinancialPlanningRequest request = new SaveFinancialPlanningRequest(firstName, lastName, emailAddress, phoneNo, categories, description);
        Call<JSONObject> call = apiService.saveFinancialPlanning(bearerToken, request);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    //Fetch user selected benefit plan with categories
    public void getUserBenefitPlan(final APICallback<UserBenefitPlanResponse> callback) {
        // Returns the user's currently selected benefit plans with their categories, the data
        // updateUserBenefitPlans later writes back.
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<UserBenefitPlanResponse> call = apiService.getUserBenefitPlan(bearerToken);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Sends both lists, available and selected, so the server receives the complete arrangement in
     * one request.
     */
    public void updateUserBenefitPlans(List<UserBenefit> availableBenefits, List<UserBenefit> myBenefits, final APICallback<JSONObject> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        UpdateUserBenefitPlansRequest request = new UpdateUserBenefitPlansRequest(availableBenefits, myBenefits);
        Call<JSONObject> call = apiService.updateUserBenefitPlans(bearerToken, request);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    public void resetBadgeCountRequest(String deviceId, final APICallback<JSONObject> callback) {
        // When deviceId or the access token is null, nothing is sent and the callback is never
        // invoked, so callers must not wait for a result in that case.
        if (deviceId != null && MyApplication.getSession().getAccessToken() != null) {
            String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
            ResetBatchCountRequest request = new ResetBatchCountRequest(deviceId);
            Call<JSONObject> call = apiService.resetBatchCount(bearerToken, request);
            call.enqueue(new InternalAPICallback<>(callback));
        }
    }

    /**
     * Passes the target URL to the service's getBaseSSOUrl; the result is a Gson JsonObject, not
     * the org.json JSONObject most other calls use.
     */
    public void getSSOUrl(String url,final APICallback<JsonObject> callback){
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<JsonObject> call = apiService.getBaseSSOUrl(bearerToken,url);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Fetches the template for one custom menu by its id.
     */
    public void getCustomMenuTemplate(int menuId, final APICallback<CustomMenuTemplateInfo> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<CustomMenuTemplateInfo> call = apiService.getCustomMenuTemplate(bearerToken, menuId);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Loads the promotional documents for the signed-in user.
     */
    public void getPromotionalDocuments(final APICallback<GetPromotionalDocumentsResponse> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<GetPromotionalDocumentsResponse> call = apiService.getPromotionalDocuments(bearerToken);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    // ** EAP Start ** //
    public void getMyEAPRequests(final APICallback<List<EAPRequest>> callback) {
        // The call is typed as ArrayList while the callback expects List; this compiles because
        // InternalAPICallback stores a raw APICallback, and the ArrayList body is handed to
        // onSuccess as a List.
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<ArrayList<EAPRequest>> call = apiService.getMyEAPRequests(bearerToken);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Fetches one EAP request by id; updateEAPUnreadNotificationsCount takes the same id.
     */
    public void getEAPRequestDetail(int requestId, final APICallback<EAPRequestDetail> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<EAPRequestDetail> call = apiService.getEAPRequestDetail(bearerToken, requestId);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * The server's reply is deserialized as a bare Integer and delivered to the callback.
     */
    public void updateEAPUnreadNotificationsCount(int requestId, final APICallback<Integer> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<Integer> call = apiService.updateEAPUnreadNotificationsCount(bearerToken, new UpdateEAPUnreadNotificationsCountRequest(requestId));
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Takes a request object the caller has already built, unlike most methods here, which
     * assemble their own.
     */
    public void addNewEAPResponse(AddNewEAPResponseRequest request, final APICallback<EapSubmitResponse> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<EapSubmitResponse> call = apiService.addNewEAPResponse(bearerToken, request);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Uses the same raw-callback path as getMyEAPRequests to deliver an ArrayList as a List.
     */
    public void getNewEAPRequestQuestions(final APICallback<List<EAPQuestion>> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<ArrayList<EAPQuestion>> call = apiService.getNewEAPRequestQuestions(bearerToken);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Loads the user details that an EAP request form needs before createEAPRequest is called.
     */
    public void getUserDetailForEAPRequest(final APICallback<UserDetailForEAPRequestResponse> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<UserDetailForEAPRequestResponse> call = apiService.getUserDetailForEAPRequest(bearerToken);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Forwards a caller-built CreateEAPRequestRequest unchanged.
     */
    public void createEAPRequest(CreateEAPRequestRequest createEAPRequest, final APICallback<JSONObject> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<JSONObject> call = apiService.createEAPRequest(bearerToken, createEAPRequest);
        call.enqueue(new InternalAPICallback<>(callback));
    }
    // ** EAP End ** //

    // ** MFA Start ** //
    public void getMFASettings(final APICallback<MFASettingsResponse> callback) {
        // Reads the current multi-factor settings; saveMFASettings sends the changed version back.
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<MFASettingsResponse> call = apiService.getMFASettings(bearerToken);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Forwards the caller-built settings object unchanged.
     */
    public void saveMFASettings(MFASettingsRequest mfaSettingsRequest, final APICallback<SaveMFASettingsResponse> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<SaveMFASettingsResponse> call = apiService.saveMFASettings(bearerToken, mfaSettingsRequest);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Sends the entered code with the token received from the OTP flow, both wrapped in
     * ValidateOTPRequest.
     */
    public void validateOTPCode(String code, String token, final APICallback<ValidateOTPResponse> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<ValidateOTPResponse> call = apiService.validateOTP(bearerToken, new ValidateOTPRequest(code, token));
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Asks the server to issue an OTP for the given device id; the code is then checked with
     * validateOTPCode.
     */
    public void requestOTPCode(String deviceUniqueId, final APICallback<RequestOTPResponse> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<RequestOTPResponse> call = apiService.requestOTP(bearerToken, new RequestOTPRequest(deviceUniqueId));
        call.enqueue(new InternalAPICallback<>(callback));
    }
    // ** MFA End ** //

    // ** Dashboard Start ** //
    public void getDashboardInfo(final APICallback<DashboardInfoResponse> callback) {
        // Loads the dashboard's main data in one call.
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<DashboardInfoResponse> call = apiService.getDashboardInfo(bearerToken);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Loads the notification list shown on the dashboard.
     */
    public void getDashboardNotifications(final APICallback<GetDashboardNotificationsResponse> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<GetDashboardNotificationsResponse> call = apiService.getDashboardNotifications(bearerToken);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Fire-and-forget: InternalAPICallback is given null, and since it checks for null before
     * every callback, success and failure are both dropped silently.
     */
    public void markDashboardNotificationsAsRead() {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<JSONObject> call = apiService.markDashboardNotificationsAsRead(bearerToken);
        call.enqueue(new InternalAPICallback<>(null));
    }

    /**
     * Sends the complete list of favourite menu ids in one request.
     */
    public void updateDashboardFavoriteMenus(List<Integer> favoriteMenuIds, final APICallback<UpdateDashboardFavoriteMenusResponse> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<UpdateDashboardFavoriteMenusResponse> call = apiService.updateDashboardFavoriteMenus(bearerToken, new UpdateDashboardFavoriteMenusRequest(favoriteMenuIds));
        call.enqueue(new InternalAPICallback<>(callback));

    }

    /**
     * Unlike searchLifeEventsSubcategories, this searches life events themselves; the term is
     * passed through unencoded.
     */
    public void searchLifeEvents(String searchTerm, final APICallback<SearchLifeEventsResponse> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<SearchLifeEventsResponse> call = apiService.searchLifeEvents(bearerToken, searchTerm);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Deletes one dashboard life event by its dashboard event id, not by its life event id.
     */
    public void deleteDashboardLifeEvent(int dashboardEventId, final APICallback<DeleteDashboardLifeEventResponse> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<DeleteDashboardLifeEventResponse> call = apiService.deleteDashboardLifeEvent(bearerToken, dashboardEventId);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * The timestamp is a boxed Long, so a null value is forwarded into the request object
     * unchanged.
     */
    public void createDashboardLifeEvent(int lifeEventId, Long eventDateTimeStamp, final APICallback<CreateDashboardLifeEventResponse> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<CreateDashboardLifeEventResponse> call = apiService.createDashboardLifeEvent(bearerToken, new CreateDashboardLifeEventRequest(lifeEventId, eventDateTimeStamp));
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Reuses CreateDashboardLifeEventRequest for the body and passes the dashboard event id
     * separately to identify the entry being changed.
     */
    public void updateDashboardLifeEvent(int dashboardEventId, int lifeEventId, Long eventDateTimeStamp, final APICallback<CreateDashboardLifeEventResponse> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<CreateDashboardLifeEventResponse> call = apiService.updateDashboardLifeEvent(bearerToken, dashboardEventId, new CreateDashboardLifeEventRequest(lifeEventId, eventDateTimeStamp));
        call.enqueue(new InternalAPICallback<>(callback));
    }
    // ** Dashboard End ** //


    // GetRegistrationGender
    public void getRegistrationGender(final APICallback<GetRegistrationGenderResponse> callback) {
        // Sent without a token, so registration screens can load the gender options before an
        // account exists.
        Call<GetRegistrationGenderResponse> call = apiService.getRegistrationGender();
        call.enqueue(new InternalAPICallback<>(callback));
    }


    // GetMemberTypes
    public void getMemberTypes(final APICallback<GetMemberTypesResponse> callback) {
        // Sent without a token; a member type id from this result is what
        // getCompanyAndCompanyBenefitPlanGroups takes.
        Call<GetMemberTypesResponse> call = apiService.getMemberTypes();
        call.enqueue(new InternalAPICallback<>(callback));
    }


    // ToggleBiometrics
    public void toggleBiometrics(boolean isEnabled) {
        // Fire-and-forget like markDashboardNotificationsAsRead: the null callback means the
        // caller never learns whether the change was stored.
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        ToggleBiometricsRequest toggleBiometricsRequest = new ToggleBiometricsRequest(isEnabled);
        Call<JSONObject> call = apiService.toggleBiometrics(bearerToken, toggleBiometricsRequest);
        call.enqueue(new InternalAPICallback<>(null));
    }

    // ** Mindfulness Training Start **//
    public void getMindfulnessTrainingUrls(final APICallback<GetMindfulnessTrainingUrlsResponse> callback) {
        // Loads the mindfulness training links for the signed-in user.
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<GetMindfulnessTrainingUrlsResponse> call = apiService.getMindfulnessTrainingUrls(bearerToken);
        call.enqueue(new InternalAPICallback<>(callback));
    }

    /**
     * Loads the mindfulness training videos for the signed-in user.
     */
    public void getMindfulnessTrainingVideos(final APICallback<MindfulnessTrainingVideosResponse> callback) {
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<MindfulnessTrainingVideosResponse> call = apiService.getMindfulnessTrainingVideos(bearerToken);
        call.enqueue(new InternalAPICallback<>(callback));
    }
    // ** Mindfulness Training End **//

    // ** GetCoachingInfo Start **//
    public void getCoachingInfo(final APICallback<CoachingInfoResponse> callback) {
        // Sends the device's time zone ID (for example "America/New_York") rather than a numeric
        // offset, so the server can apply daylight-saving rules itself.
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<CoachingInfoResponse> call = apiService.getCoachingInfo(bearerToken, TimeZone.getDefault().getID());
        call.enqueue(new InternalAPICallback<>(callback));
    }
    // ** GetCoachingInfo End **//


    // Benefit SSO Start
    public void getSSOType(int ssoType, final APICallback<SSOTypeResponse> callback) {
        // Passes the SSO type number through with the device's time zone ID, as getCoachingInfo
        // does.
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<SSOTypeResponse> call = apiService.getSSOType(bearerToken, ssoType, TimeZone.getDefault().getID());
        call.enqueue(new InternalAPICallback<>(callback));
    }
    // Benefit SSO End


    // GetScreenInfo Start
    public void getScreenInfo(int screenId, final APICallback<ScreenInfoResponse> callback) {
        // Fetches the information configured for the given screen id.
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<ScreenInfoResponse> call = apiService.getScreenInfo(bearerToken, screenId);
        call.enqueue(new InternalAPICallback<>(callback));
    }
    // GetScreenInfo End

    // NH Information Start
    public void getNHInformation(final APICallback<NHInformationResponse> callback) {
        // Loads the information described by NHInformationResponse; getNHRequestDetail fetches one
        // request from the same area.
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<NHInformationResponse> call = apiService.getNHInformation(bearerToken);
        call.enqueue(new InternalAPICallback<>(callback));
    }
    // NH Information End

    // RequestDetail Start
    public void getNHRequestDetail(int requestId, final APICallback<RequestDetailtResponse> callback) {
        // Adds the device's time zone ID to the request id, as the coaching and SSO calls do.
        String bearerToken = "bearer " + MyApplication.getSession().getAccessToken();
        Call<RequestDetailtResponse> call = apiService.getNHRequestDetail(bearerToken, requestId, TimeZone.getDefault().getID());
        call.enqueue(new InternalAPICallback<>(callback));
    }
    // RequestDetail End

    public void getDashboardNotifications() {}

    // Internal API Callback to filter network errors
    static class InternalAPICallback<T> implements Callback<T> {
        /**
         * Raw APICallback type, so any call's body can be passed to any callback without a
         * compile-time check; may be null, and every use below checks for that.
         */
        APICallback callback;

        /**
         * Accepts null so fire-and-forget calls can reuse the same response handling.
         */
        InternalAPICallback(APICallback callback) {
            this.callback = callback;
        }

        /**
         * For a non-2xx response it reads the error body once, since an OkHttp response body can
         * be consumed only once, and parses it as a JSON object. "error_description" is preferred
         * over "Message" when both exist, so {"Message":"Not found"} yields
         * onFailure(ERROR_CODE_UNKNOWN, "Not found"). An empty body, non-JSON text, a JSON array
         * or a non-string value leaves the message null because the catch swallows the exception.
         * A 2xx response passes body() to onSuccess, which Retrofit leaves null for 204 or 205
         * replies. On Android, Retrofit delivers these callbacks on the main thread by default.
         */
        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            if (!response.isSuccessful()) {
                if (response.errorBody() != null) {
                    String errorMsg = null;
                    try {
                        String errorBody = response.errorBody().string();
                        if (!TextUtils.isEmpty(errorBody)) {
                            JsonParser parser = new JsonParser();
                            JsonObject object = parser.parse(errorBody).getAsJsonObject();
                            if (object.has("error_description")) {
                                errorMsg = object.get("error_description").getAsString();
                            } else if (object.has("Message")) {
                                errorMsg = object.get("Message").getAsString();
                            }
                        }
                    } catch (Exception e) {

                    }
                    if (callback != null) {
                        callback.onFailure(NetworkConstants.ERROR_CODE_UNKNOWN, errorMsg);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(NetworkConstants.ERROR_CODE_UNKNOWN, null);
                    }
                }
            } else {
                if (callback != null) {
                    callback.onSuccess(response.body());
                }
            }
        }

        /**
         * Retrofit calls this when no HTTP response was obtained or when the converter failed to
         * parse a successful body. Only ConnectException and UnknownHostException count as network
         * errors; a SocketTimeoutException from the 20 or 60 second limits, or a Gson parsing
         * error, is reported as onFailure with ERROR_CODE_UNKNOWN and a null message.
         */
        @Override
        public void onFailure(Call<T> call, Throwable t) {
            Log.e(TAG, Log.getStackTraceString(t));
            if (t instanceof ConnectException || t instanceof UnknownHostException) {
                if (callback != null)
                    callback.onNetworkError();
            } else {
                if (callback != null) {
                    callback.onFailure(NetworkConstants.ERROR_CODE_UNKNOWN, null);
                }
            }
        }
    }
}
