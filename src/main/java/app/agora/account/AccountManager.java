/*
 * Loads the account record and then RTC and RTM tokens from remote HTTP endpoints on a shared
 * background pool. Each result is stored in a public field before it is reported through an
 * AccountCallback. Each public load method wraps a request method whose worker runs a bounded
 * retry loop driven by the process-wide token state in TokenManager. The worker reads that state
 * before each attempt and writes it back from each response code, so concurrent loads influence
 * one another. The token loads read the stored account info, so loadAccountInfo must succeed
 * first. Callbacks run on a pool thread, not on the caller's thread.
 */
package app.agora.account;

import app.config.LogTag;
import app.agora.account.model.AgoraAccountResponse;
import app.agora.account.model.AgoraRtcTokenResponse;
import app.agora.account.model.AgoraRtmTokenResponse;
import app.agora.account.request.RtcTokenRequest;
import app.agora.account.request.RtmTokenRequest;
import app.core.TokenManager;
import app.logging.LogUtil;
import lib.platform.core.http.HttpUtil;
import lib.platform.core.http.JsonResponseHandler;
import app.session.SessionInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountManager {

  /**
   * Set only by the setters below, which the load methods call on a pool thread just before
   * reporting success; null until the matching load succeeds.
   */
  public   AgoraAccountResponse accountInfo ;
  public  AgoraRtcTokenResponse rtcTokens;
  public  AgoraRtmTokenResponse rtmTokens;
  public static final String TAG = "RTAccountManager";
  /**
   * Shared by every instance and every request type, so at most ten request loops run at once, and
   * each loop can hold its thread through several one-second sleeps.
   */
  public static final ExecutorService THREAD_POOL = Executors.newFixedThreadPool(10);


  public AgoraAccountResponse getAccountInfo() {
    return accountInfo;
  }

  /**
   * Stores the fetched account through setAccountInfo, then reports success with no value; error
   * and cancel pass straight through and leave the stored account unchanged.
   */
  public void loadAccountInfo(String uuid, AccountCallback<Void> callback) {
    requestAccountInfo(uuid,
        new AccountCallback<AgoraAccountResponse>() {
      @Override
      public void onSuccess(AgoraAccountResponse account) {
        setAccountInfo(account);
        callback.onSuccess(null);
      }

      @Override
      public void onError() {
        callback.onError();
      }

          @Override
          public void onCancel() {
            callback.onCancel();
          }
    });
  }


  public AgoraRtcTokenResponse getRtcTokens() {
    return rtcTokens;
  }

  /**
   * Requires accountInfo to be loaded, because the worker reads its container RTC account id when
   * it builds the request. On success the response is stored and a valueless success is reported.
   */
  public void loadRtcTokens(String channel, AccountCallback<Void> callback){
    requestRtcTokens(channel, new AccountCallback<AgoraRtcTokenResponse>() {
      @Override
      public void onSuccess(AgoraRtcTokenResponse token) {
        setRtcTokens(token);
        callback.onSuccess(null);
      }

      @Override
      public void onError() {
        callback.onError();

      }

      @Override
      public void onCancel() {
        callback.onCancel();
      }
    });
  }

  public AgoraRtmTokenResponse getRtmTokens() {
    return rtmTokens;
  }

  /**
   * Asks for tokens for exactly two ids, the container and H5 RTM accounts. Both are read here on
   * the calling thread, so accountInfo must already be set. Unlike the other loads, success hands
   * back the stored response.
   */
  public void loadRtmTokens(AccountCallback<AgoraRtmTokenResponse> callback){
    List<String> uuids = new ArrayList<>();
    uuids.add(accountInfo.getContainerRtmAccount().getAccountId());
    uuids.add(accountInfo.getH5RtmAccount().getAccountId());
    requestRtmTokens( uuids ,new AccountCallback<AgoraRtmTokenResponse>() {
      @Override
      public void onSuccess(AgoraRtmTokenResponse token) {
        setRtmTokens(token);
        callback.onSuccess(getRtmTokens());
      }

      @Override
      public void onError() {
        callback.onError();
      }

      @Override
      public void onCancel() {
        callback.onCancel();
      }
    });
  }

  /**
   * Posts the uuid to the account endpoint on a pool thread and returns at once. Each attempt
   * rereads the session state, sends only when that state allows it, then sleeps one second, so a
   * run of four retry codes takes about four seconds before the final cancel.
   */
  public  void requestAccountInfo(String uuid,
                                           final AccountCallback<AgoraAccountResponse> callback){
    Runnable runnable = new Runnable() {
      @Override
      public void run() {

        int retry = 0;
        int num = 0;
        boolean firstRequest = true;
        // one request, then up to 4 attempts in total while a retry is pending
        while (firstRequest || ( retry != 0 && num < 4 )) {
          num ++;
          // Read fresh on every attempt, so a 32001 seen by any other concurrent loop, which sets
          // state 1, cancels this one on its next pass.
          SessionInfo token = TokenManager.getTokenState();
          firstRequest = false;
          // token states 0 and 2 allow a request, 1 cancels
          switch (token.getState()) {
            case 0:
            case 2:
              Map<String, Object> params = new HashMap<>();
              JSONObject jsonObject = new JSONObject();
              try {
                jsonObject.put("uuid",uuid);
              } catch (Exception e) {
                e.printStackTrace();
              }
              // params maps uuid to a JSON object that itself holds uuid, a nested shape unlike
              // the token requests, which send a string.
              params.put("uuid", jsonObject);

              Map<String, String> headers = new HashMap<>();
              headers.put("Content-Type", "application/json");
              // The session token from TokenManager goes in as it is, with no scheme prefix added
              // here.
              headers.put("Authorization", token.getToken());
              LogUtil.verbose("get agora account info,url:"+ApiUrls.getAccountUrl());
              try {
                JSONObject result = HttpUtil.post(ApiUrls.getAccountUrl(),params,"UTF-8","application/json",headers,
                    new JsonResponseHandler());
                AgoraAccountResponse response = new AgoraAccountResponse(result);
                // Code 1 succeeds and resets the state to 0; 32002 marks a retry and sets state 2;
                // 32001 cancels and sets state 1; any other code reports an error. Only code 1
                // clears a pending retry.
                switch (response.getCode()) {
                  case 1:
                    firstRequest = false;
                    retry = 0;
                    // Success is reported before the state reset here, while the token requests
                    // reset the state first.
                    callback.onSuccess(response);
                    TokenManager.setTokenState(0);
                    break;
                  case 32002:
                    retry = 1;
                    TokenManager.setTokenState(2);
                    break;
                  case 32001:
                    callback.onCancel();
                    TokenManager.setTokenState(1);
                    break;
                  default:
                    callback.onError();
                    break;
                }
              }catch (Exception e){
                // A network or parsing failure counts as an error and leaves retry as it was, so
                // the loop goes on only if an earlier 32002 set it.
                callback.onError();
                LogUtil.error(LogTag.TAG,"get sw account info error,message:"+e.getMessage());
              }


              break;
            case 1:
              callback.onCancel();
              return;
            // Any other state sends nothing, and with no retry pending the loop then ends without
            // a callback.
            default:
              break;
          }
          // Sleeps after every attempt, including a successful one, before the loop condition is
          // checked again.
          try {
            Thread.sleep(1000);
          } catch (InterruptedException e) {
            e.printStackTrace();
          }
        }
        // Reached with retry set only when four attempts were made without code 1, e.g. 32002 on
        // num 1 to 4, so the caller gets a cancel.
        if (retry != 0){
          callback.onCancel();
        }
      }
    };

    THREAD_POOL.execute(runnable);
  }


  public AgoraAccountResponse setAccountInfo(AgoraAccountResponse accountInfo) {
    this.accountInfo = accountInfo;
    return this.accountInfo;
  }

  public AgoraRtcTokenResponse setRtcTokens(AgoraRtcTokenResponse rtcTokens) {
    this.rtcTokens = rtcTokens;
    return this.rtcTokens;
  }

  public   AgoraRtmTokenResponse setRtmTokens(AgoraRtmTokenResponse rtmTokens) {
    this.rtmTokens = rtmTokens;
    return this.rtmTokens ;
  }

  /**
   * Same retry loop as requestAccountInfo, posting to the token endpoint a single RTC entry for
   * the container account and the given channel.
   */
  private  void requestRtcTokens(String channel, final AccountCallback<AgoraRtcTokenResponse> callback){
    Runnable runnable = new Runnable() {
      @Override
      public void run() {
        int retry = 0;
        int num = 0;
        boolean firstRequest = true;
        while (firstRequest || ( retry != 0 && num < 4 )) {
          num ++;
          SessionInfo sessionInfo = TokenManager.getTokenState();
          firstRequest = false;
          switch (sessionInfo.getState()) {
            case 0:
            case 2:

                  Map<String, Object> params = new HashMap<>();
                  JSONArray jsonArray = new JSONArray();
                  // Reads the stored account on the pool thread at each attempt, so a value set
                  // after the call but before the attempt is the one used.
                  RtcTokenRequest request = new RtcTokenRequest(getAccountInfo().getContainerRtcAccount().getAccountId(),channel);
                  jsonArray.put(request.toJson());
                  JSONObject jsonObject = new JSONObject();
                  try {
                    jsonObject.put("accounts",jsonArray);
                  } catch (JSONException e) {
                    e.printStackTrace();
                  }
            // Unlike the account request, the accounts object is sent as its JSON string, e.g.
            // {"accounts":[{"account":id,"token_type":"RTC","channel":ch}]}.
            params.put("accounts",jsonObject.toString());

                  Map<String, String> headers = new HashMap<>();
                  headers.put("Content-Type", "application/json");
                  headers.put("Authorization", sessionInfo.getToken());
            try {
              LogUtil.verbose( "get container rtc token error,url:"+ApiUrls.getTokenUrl());
              JSONObject result = HttpUtil.post(ApiUrls.getTokenUrl(),params,"UTF-8","application/json",headers,
                  new JsonResponseHandler());
              AgoraRtcTokenResponse response = new AgoraRtcTokenResponse(result);

              switch (response.getCode()) {
                case 1:
                  firstRequest = false;
                  retry = 0;
                  TokenManager.setTokenState(0);
                  callback.onSuccess(response);
                  break;
                case 32002:
                  retry = 1;
                  TokenManager.setTokenState(2);

                  break;
                case 32001:
                  TokenManager.setTokenState(1);

                  callback.onCancel();
                  break;
                default:
                  callback.onError();
                  break;
              }
            }catch (Exception e){
              callback.onError();
              LogUtil.error(LogTag.TAG,"get container rtc token error,message:" + e.getMessage());
            }
            break;
            case 1:
                callback.onCancel();
                return;
            default:
              break;
          }
          try {
            Thread.sleep(1000);
          } catch (InterruptedException e) {
            e.printStackTrace();
          }
        }
        if (retry != 0){
          callback.onCancel();
        }
      }
    };

    THREAD_POOL.execute(runnable);
  }

  /**
   * Same retry loop again, building one RTM entry per given account id in list order and posting
   * them together to the token endpoint.
   */
  private void requestRtmTokens(List<String> accounts,
                                        final AccountCallback<AgoraRtmTokenResponse> callback) {

    Runnable runnable = new Runnable() {
      @Override
      public void run() {
        int retry = 0;
        int num = 0;
        boolean firstRequest = true;
        while (firstRequest || ( retry != 0 && num < 4 )) {
          num ++;
          SessionInfo sessionInfo = TokenManager.getTokenState();
          firstRequest = false;
          switch (sessionInfo.getState()) {
            case 0:
            case 2:

              Map<String, Object> params = new HashMap<>();
              JSONArray jsonArray = new JSONArray();
              // For ids a and b this yields
              // {"accounts":[{"account":"a","token_type":"RTM"},{"account":"b","token_type":"RTM"}]}
              // once wrapped below; an empty list sends an empty array.
              for ( String item : accounts )
              {
                RtmTokenRequest request = new RtmTokenRequest(item);
                jsonArray.put(request.toJson());
              }
              JSONObject jsonObject = new JSONObject();
              try {
                jsonObject.put("accounts",jsonArray);
              } catch (JSONException e) {
                e.printStackTrace();
              }
              params.put("accounts",jsonObject.toString());
                  Map<String, String> headers = new HashMap<>();
                  headers.put("Content-Type", "application/json");
                  headers.put("Authorization", sessionInfo.getToken());
                  try {
                    LogUtil.verbose("get container rtm token,url:"+ApiUrls.getTokenUrl());
                    JSONObject result = HttpUtil.post(ApiUrls.getTokenUrl(),params,"UTF-8","application/json",headers,
                        new JsonResponseHandler());
                    AgoraRtmTokenResponse response = new AgoraRtmTokenResponse(result);
                    switch (response.getCode()){
                      case 1:
                        firstRequest = false;
                        retry = 0;
                        TokenManager.setTokenState(0);
                        callback.onSuccess(response);
                        break;
                      case 32002:
                        retry = 1;
                        TokenManager.setTokenState(2);

                        break;
                      case 32001:
                        // State 1 is set before the cancel callback, so a load started from inside
                        // that callback sees the cancelled state.
                        TokenManager.setTokenState(1);
                        callback.onCancel();
                        break;
                      default:
                        callback.onError();
                        break;
                    }
                  }catch (Exception e){
                    e.printStackTrace();
                    callback.onError();
                    LogUtil.error(LogTag.TAG,"get container rtm token error,message:" + e.getMessage());
                  }

              break;
            case 1:
              callback.onCancel();
              return;

            default:
              break;
          }
          try {
            Thread.sleep(1000);
          } catch (InterruptedException e) {
            e.printStackTrace();
          }
        }
        if (retry != 0){
          callback.onCancel();
        }

      }
    };
    THREAD_POOL.execute(runnable);
  }

}
