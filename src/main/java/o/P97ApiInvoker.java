/*
 * Builds and queues HTTP requests for the fuel-payment API through one shared Volley queue.
 * Callers take the shared instance and call the Activity-based read, which resolves the base URL
 * from a string resource and forwards to write. write asks the request builder for a Volley
 * request and adds it to the queue. The builder assembles the URL, merges headers, encodes a form
 * or JSON body and sets the retry policy. Static helpers format parameter values and convert
 * response text through P97JsonConverter, and the formatters, key and instance are static and
 * shared by every caller.
 */
package o;

import com.google.gson.Gson;

import android.app.Activity;
import android.util.Base64;

import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ResponseDelivery;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.jalvivio.client.android.app.P97.model.request.DeleteRequest;
import com.jalvivio.client.android.app.P97.model.request.GetRequest;
import com.jalvivio.client.android.app.P97.model.request.PatchRequest;
import com.jalvivio.client.android.app.P97.model.request.PostRequest;
import com.jalvivio.client.android.app.P97.model.request.PutRequest;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Process-wide Volley client kept as a single lazily built instance. It builds request URLs,
 * headers and bodies, then queues the requests.
 */
public class P97ApiInvoker {
  /**
   * Full-timestamp UTC formatter used for Date parameter values, so a Date at epoch 0 formats as
   * 1970-01-01T00:00:00.000+0000.
   */
  public static final SimpleDateFormat read;
  /**
   * Date-only UTC formatter, so epoch 0 formats as 1970-01-01.
   */
  public static final SimpleDateFormat IconCompatParcelizer;
  /**
   * Shared instance, replaced by every call to the five-argument factory.
   */
  private static P97ApiInvoker instance;
  /**
   * Key for decode, set once by initXorKey in the static initializer.
   */
  private static byte xorKey;
  /**
   * counter is never assigned in this class and stays 0, which fixes the branch that read takes
   * for a marked base URL.
   */
  private static int counter = 0, sequence = 1;

  static {
    // Runs in the static initializer, so the key is in place before any instance exists to call
    // decode.
    initXorKey();
    // SimpleDateFormat is not thread-safe, so these shared static formatters must not be used from
    // several threads at once.
    read = new SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss.SSSZ");
    IconCompatParcelizer = new SimpleDateFormat("yyyy-MM-dd");
    // Use UTC as the default time zone.
    read.setTimeZone(TimeZone.getTimeZone("UTC"));
    IconCompatParcelizer.setTimeZone(TimeZone.getTimeZone("UTC"));
  }

  /**
   * Merged under the caller's headers in the request builder. Nothing in this class adds entries,
   * so it stays empty.
   */
  private Map<String, String> defaultHeaders = new HashMap<String, String>();
  /**
   * Started in the constructor, and every request that is built gets added here.
   */
  private RequestQueue requestQueue;
  /**
   * Converted to milliseconds for each request's retry policy, except for status polling.
   */
  private int timeoutSeconds;
  /**
   * Looked up by checkAuthentication. The factory sets it right after construction.
   */
  private Map<String, P97Authentication> authenticators;

  /**
   * A null cache becomes NoCache and a null network becomes a BasicNetwork over HurlStack. A null
   * delivery selects the RequestQueue constructor without a thread count or delivery.
   */
  private P97ApiInvoker(Cache cache, Network network, int maxParallelRequests,
                    ResponseDelivery responseDelivery, int timeoutSeconds) {
    if (cache == null) {
      cache = new NoCache();
    }
    if (network == null) {
      HttpStack httpStack = new HurlStack();
      network = new BasicNetwork(httpStack);
    }
    if (responseDelivery == null) {
      startQueue(cache, network);
    } else {
      startQueue(cache, network, maxParallelRequests, responseDelivery);
    }
    this.timeoutSeconds = timeoutSeconds;
  }

  /**
   * Uses the shared full-timestamp formatter, so the same single-thread rule applies.
   */
  public static String IconCompatParcelizer(Date date) {
    return read.format(date);
  }

  /**
   * A null value gives "", a Date gives the UTC timestamp and a collection is joined with commas,
   * so [1, 2] gives "1,2".
   */
  public static String write(Object value) {
    String result = "";
    // A null value falls through with result still empty.
    if (value == null) {

    } else if (value instanceof Date) {
      result = IconCompatParcelizer((Date) value);
    } else if (value instanceof Collection) {
      StringBuilder valueBuilder;
      valueBuilder = new StringBuilder();
      for (Object object : ((Collection) value)) {
        if (valueBuilder.length() > 0) {
          valueBuilder.append(",");
        }
        // String.valueOf turns a null element into "null", so [null, 2] gives "null,2".
        valueBuilder.append(String.valueOf(object));
      }
      result = valueBuilder.toString();
      return result;
    } else {
      result = String.valueOf(value);
    }
    return result;
  }

  /**
   * Equivalent to calling RemoteActionCompatParcelizer(Cache) with no cache, which then becomes
   * NoCache.
   */
  public static void read() {
    RemoteActionCompatParcelizer((Cache) null);
  }

  public static void RemoteActionCompatParcelizer(Cache cache) {
    // Defaults are a 60 second timeout and Volley's own thread count and delivery.
    MediaBrowserCompat$CustomActionResultReceiver(cache, null, 0, null, 60);
  }

  public static void MediaBrowserCompat$CustomActionResultReceiver(Cache cache, Network network, int maxParallelRequests,
                          ResponseDelivery responseDelivery, int timeoutSeconds) {
    // Each call builds a new instance with its own started queue and replaces the shared one.
    // References taken earlier keep the old queue.
    instance = new P97ApiInvoker(cache, network, maxParallelRequests, responseDelivery, timeoutSeconds);
    instance.authenticators = new HashMap<String, P97Authentication>();
    // The map is empty and unmodifiable, so checkAuthentication throws for any auth name it is
    // given.
    instance.authenticators = Collections.unmodifiableMap(instance.authenticators);
  }

  /**
   * Builds the default instance on first use. There is no locking, so two threads arriving first
   * may each create one.
   */
  public static P97ApiInvoker RemoteActionCompatParcelizer() {
    if (instance == null) {
      read();
    }
    return instance;
  }

  /**
   * URL-encodes as UTF-8, so "a b" becomes "a+b". If encoding fails, the raw value is returned
   * unchanged.
   */
  public String read(String value) {
    String normalized = value;
    try {
      normalized = URLEncoder.encode(normalized, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      // Use default value.
    }
    return normalized;
  }

  /**
   * Deserialization failures are reported as P97ApiException with code 500.
   */
  public static Object MediaBrowserCompat$CustomActionResultReceiver(String data, String type, Class targetClass) throws P97ApiException {
    // The type names list and array, in any case, parse into a List of targetClass. The shown
    // callers pass an empty type, so they take the single-object branch.
    if ("list".equalsIgnoreCase(type) || "array".equalsIgnoreCase(type)) {
      try {
        return P97JsonConverter.IconCompatParcelizer(data, targetClass);
      } catch (JsonReadException e) {
        throw new P97ApiException(500, e.getMessage());
      }
    } else if (String.class.equals(targetClass)) {
      // String targets skip JSON parsing, so a null body stays null and unquoted text passes
      // through unchanged.
      String dataFinal = data;
      if (dataFinal != null) {
        // Strips one pair of surrounding quotes, so "\"abc\"" gives "abc". The length check keeps
        // a lone quote character as it is.
        if (dataFinal.startsWith("\"") && dataFinal.endsWith("\"") && dataFinal.length() > 1) {
          dataFinal = dataFinal.substring(1, dataFinal.length() - 1);
        }

      }
      return dataFinal;
    } else {
      try {
        // Gson returns null for empty text, so an empty response body yields null instead of an
        // error.
        return P97JsonConverter.read(data, targetClass);
      } catch (JsonReadException e) {
        throw new P97ApiException(500, e.getMessage());
      }
    }
  }

  /**
   * A null object gives null. The JSON text becomes the entity of POST, PUT, DELETE and PATCH
   * requests.
   */
  public static String IconCompatParcelizer(Object object) throws P97ApiException {
    String data = null;
    if (object != null) {
      try {
        data = P97JsonConverter.MediaBrowserCompat$CustomActionResultReceiver(object);
      } catch (Exception ex) {
        throw new P97ApiException(500, ex.getMessage());
      }
    }
    return data;
  }

  /**
   * Only checks that each name is registered and throws on the first unknown one. An empty array
   * passes.
   */
  private void checkAuthentication(String authName[], List<QueryParam> queryParams, Map<String, String> headers) {
    // authNames is iterated directly, so it must be non-null. queryParams and headers are not
    // read.
    for (String auth : authName) {
      P97Authentication authenticator = authenticators.get(auth);
      if (authenticator == null) {
        throw new RuntimeException("Authentication undefined: " + auth);
      }
    }
  }

  /**
   * Entry point for screens. apiKey, scopeName, headers and the resolved base URL are handed to
   * P97UnauthorizedErrorListener, so it has what it needs to send the call again.
   */
  public void read(final Activity activity, final String apiKey, final String scopeName, final String deviceId, final String path, String method,
                   List<QueryParam> queryParams, Object body, Map<String, String> headerParams, Map<String, String>
                           formParams, String contentType, String[] authNames, final Response.Listener<String> successListener, final Response.ErrorListener errorListener) throws P97ApiException {

    // Headers come from P97RequestHelper, and the same map is handed to the retry listener below.
    final Map<String, String> headers = P97RequestHelper.read(headerParams);

    Gson form_name = new Gson();
    if (body != null) {
      int i = counter + 35;
      sequence = i % 128;
      int i1 = i % 2;
      form_name.toJson(body);
    }


    // The base URL comes from a string resource. The three-character prefix is removed before
    // decoding.
    String baseUrl = activity.getResources().getString(setVendorEtxRef.QueueItem.encodeParameters);

    // A value with this prefix is stored encoded.
    if (baseUrl.startsWith("\"&*")) {
      // counter stays 0, so i is 5, the ternary gives 67, and the first branch decodes the text
      // after the marker.
      int i = counter + 5;
      sequence = i % 128;
      if ((i % 2 == 0 ? 24 : 67) != 24) {
        // intern makes equal decoded URLs share one String instance.
        baseUrl = decode(baseUrl.substring(3)).intern();
      } else {
        String encryptedString = baseUrl.substring(3);
        baseUrl = decode(encryptedString).intern();
        int i1 = 16 / 0;
      }
    }


    if (!queryParams.isEmpty()) {
      Iterator<QueryParam> iterator = queryParams.iterator();
      while (iterator.hasNext()) {
        QueryParam param = iterator.next();
      }
    }

      // Successes go straight to the caller. Errors go to P97UnauthorizedErrorListener, which can
      // re-authenticate on a 401 before giving up.
      write(baseUrl, path, method, queryParams, body, headers,
              formParams, contentType, authNames, new Response.Listener() {

                @Override
                public void onResponse(Object response) {
                  // The raw response text is passed on unchanged, and parsing is left to the
                  // caller's listener.
                  deliverResponse((String) response);
                }

                public void deliverResponse(String response) {
                  successListener.onResponse(response);
                }
              }, new P97UnauthorizedErrorListener(this, path, activity, apiKey, scopeName, headers, baseUrl, method,
                      queryParams, body, formParams, contentType, authNames, successListener, errorListener));
  }


  /**
   * Builds the request and queues it. Other builder failures, such as a serialization
   * P97ApiException or the RuntimeException for an unknown auth name, reach the caller unchanged.
   */
  public void write(String baseUrl, String path, String method,
                      List<QueryParam> queryParams, Object body, Map<String, String> headerParams, Map<String, String>
                              formParams, String contentType, String[] authNames, Response.Listener<String> successListener,
                      Response.ErrorListener errorListener) throws P97ApiException {
    try {
      Request<String> request = read(baseUrl, path, method,
              queryParams, body, headerParams, formParams, contentType,
              authNames, successListener, errorListener);
      if (request != null) {
        // A null request, from an unknown method, is silently not queued.
        requestQueue.add(request);
      }
    } catch (UnsupportedEncodingException e) {
      // Code 0 marks a local encoding failure rather than a server status.
      throw new P97ApiException(0, "UnsupportedEncodingException");
    }
  }


  /**
   * Builds but does not queue the request; write is the method that queues it.
   */
  public Request<String> read(String baseUrl, String path, String method, List<QueryParam> queryParams, Object body, Map<String, String> headerParams, Map<String, String> formParams, String contentType, String[] authNames, Response.Listener<String> successListener, Response.ErrorListener errorListener) throws UnsupportedEncodingException, P97ApiException {
    // Every parameter adds a trailing "&", and the last character is cut off below. With no
    // parameters the lone "?" is dropped, giving baseUrl + path. With a=1 the result is baseUrl +
    // path + "?a=1".
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("?");
    // Runs before the URL is built, so an unregistered auth name throws before any request exists.
    checkAuthentication(authNames, queryParams, headerParams);
    if (queryParams != null) {
      for (QueryParam queryParam: queryParams) {
        // Parameters with an empty name are skipped.
        if (!queryParam.MediaBrowserCompat$CustomActionResultReceiver().isEmpty()) {
          // Query parameter.
          stringBuilder.append(read(queryParam.MediaBrowserCompat$CustomActionResultReceiver()));
          stringBuilder.append("=");
          stringBuilder.append(read(queryParam.IconCompatParcelizer()));
          stringBuilder.append("&");
        }
      }
    }
    // With a=1 and b set to "x y", the builder holds "?a=1&b=x+y&", and the cut below leaves
    // "?a=1&b=x+y".
    String queryParamString = stringBuilder.toString();
    String url = baseUrl + path + queryParamString.substring(0, queryParamString.length() - 1);

    // Caller headers override defaults with the same key. Accept is always forced to
    // application/json.
    HashMap<String, String> allHeaderParams = new HashMap<String, String>();
    // headerParams must be non-null. Its entries are copied first and win over any default with
    // the same key.
    for (String key : headerParams.keySet()) {
      allHeaderParams.put(key, headerParams.get(key));
    }
    for (String key : defaultHeaders.keySet()) {
      if (!headerParams.containsKey(key)) {
        allHeaderParams.put(key, defaultHeaders.get(key));
      }
    }
    // Set last, so it replaces any Accept header the caller passed.
    allHeaderParams.put("Accept", "application/json");

    String formEncoded = null;
    // Only this exact content type builds a form body, and formParams must then be non-null. If
    // every value is blank, formEncoded is "" rather than null, so an empty form entity is still
    // sent in place of the JSON body.
    if ("application/x-www-form-urlencoded".equals(contentType)) {
      StringBuilder encodedFormParams = new StringBuilder();
      for (String key : formParams.keySet()) {
        String value = formParams.get(key);
        // Null or blank form values are left out of the encoded body.
        if (value != null && !"".equals(value.trim())) {
          if (encodedFormParams.length() > 0) {
            encodedFormParams.append("&");
          }
          try {
            // Key and value are percent-encoded separately, so key q with value a&b appends
            // q=a%26b.
            encodedFormParams.append(URLEncoder.encode(key, "utf8")).
                    append("=").
                    append(URLEncoder.encode(value, "utf8"));
          } catch (Exception e) {
          }
        }
      }
      formEncoded = encodedFormParams.toString();
    }

    Request<String> request = null;
    // GET carries no entity, so body and form data are ignored.
    if ("GET".equals(method)) {
      request = new GetRequest(url, allHeaderParams, null,
              successListener, errorListener);
    } else if ("POST".equals(method)) {
      // Form data takes precedence over body. An HttpEntity body is passed through with a null
      // content type; any other body is serialized to JSON text.
      if (formEncoded != null) {
        request = new PostRequest(url, allHeaderParams, contentType,
                new StringEntity(formEncoded, "UTF-8"),
                successListener, errorListener);
      } else if (body != null) {
        if (body instanceof HttpEntity) {
          request = new PostRequest(url, allHeaderParams,
                  null, (HttpEntity) body,
                  successListener, errorListener);
        } else {
          request = new PostRequest(url, allHeaderParams, contentType,
                  new StringEntity(IconCompatParcelizer(body), "UTF-8"),
                  successListener, errorListener);
        }
      } else {
        // With neither form data nor a body, the request has no content type and no entity.
        request = new PostRequest(url, allHeaderParams, null, null,
                successListener, errorListener);
      }
    } else if ("PUT".equals(method)) {
      // PUT, DELETE and PATCH repeat the POST choice between form entity, raw HttpEntity, JSON
      // text and no entity.
      if (formEncoded != null) {
        request = new PutRequest(url, allHeaderParams, contentType,
                new StringEntity(formEncoded, "UTF-8"),
                successListener, errorListener);
      } else if (body != null) {
        if (body instanceof HttpEntity) {
          request = new PutRequest(url, allHeaderParams,
                  null, (HttpEntity) body,
                  successListener, errorListener);
        } else {
          request = new PutRequest(url, allHeaderParams, contentType,
                  new StringEntity(IconCompatParcelizer(body), "UTF-8"),
                  successListener, errorListener);
        }
      } else {
        request = new PutRequest(url, allHeaderParams, null, null,
                successListener, errorListener);
      }
    } else if ("DELETE".equals(method)) {
      if (formEncoded != null) {
        request = new DeleteRequest(url, allHeaderParams, contentType,
                new StringEntity(formEncoded, "UTF-8"),
                successListener, errorListener);
      } else if (body != null) {
        if (body instanceof HttpEntity) {
          request = new DeleteRequest(url, allHeaderParams,
                  null, (HttpEntity) body,
                  successListener, errorListener);
        } else {
          request = new DeleteRequest(url, allHeaderParams, contentType,
                  new StringEntity(IconCompatParcelizer(body), "UTF-8"),
                  successListener, errorListener);
        }
      } else {
        request = new DeleteRequest(url, allHeaderParams, null, null,
                successListener, errorListener);
      }
    } else if ("PATCH".equals(method)) {
      if (formEncoded != null) {
        request = new PatchRequest(url, allHeaderParams,
                contentType, new StringEntity(formEncoded, "UTF-8"), successListener, errorListener);
      } else if (body != null) {
        if (body instanceof HttpEntity) {
          request = new PatchRequest(url, allHeaderParams, null,
                  (HttpEntity) body, successListener, errorListener);
        } else {
          request = new PatchRequest(url, allHeaderParams, contentType,
                  new StringEntity(IconCompatParcelizer(body), "UTF-8"), successListener, errorListener);
        }
      } else {
        request = new PatchRequest(url, allHeaderParams, null, null, successListener, errorListener);
      }
    }
    // Methods other than GET, POST, PUT, DELETE and PATCH leave request null.
    if (request != null) {
      // A substring test on path, so any path containing this segment gets the fixed 5000 ms
      // timeout.
      if (path.contains("v5/transactions/statusPoll")) {
        // Status polling uses a fixed 5000 ms timeout and one retry with backoff multiplier 1.0.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, (float) 1.0));
      } else {
        // The timeout is converted from seconds, so 60 gives 60000 ms, with one retry and no
        // backoff growth.
        request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(timeoutSeconds), 1, (float) 1.0));
      }

    }

    return request;
  }

  /**
   * start launches the queue's dispatcher threads, so requests added later are processed with no
   * further calls.
   */
  private void startQueue(Cache cache, Network network) {
    requestQueue = new RequestQueue(cache, network);
    requestQueue.start();
  }

  private void startQueue(Cache cache, Network network, int maxParallelRequests,
                          ResponseDelivery responseDelivery) {
    // maxParallelRequests becomes the number of network dispatcher threads.
    requestQueue = new RequestQueue(cache, network, maxParallelRequests, responseDelivery);
    requestQueue.start();
  }

  // Base64-decodes the value, reverses the byte order and XORs each byte with the key.
  private String decode(String encryptedString) {
    // Flag 0 is Base64.DEFAULT, so line breaks in the stored value are accepted.
    byte[] result = Base64.decode(encryptedString, 0);
    // The output has the same byte count as the Base64-decoded input.
    byte[] decryptedBytes = new byte[result.length];
    for (int index = 0; index < result.length; ++index) {
      decryptedBytes[index] = (byte) (result[result.length - index - 1] ^ xorKey);
    }
    return new String(decryptedBytes, StandardCharsets.UTF_8);
  }


  /**
   * Called from the static initializer. P97LoginViewModel holds its own copy of the same key
   * value.
   */
  static void initXorKey() {
    xorKey = -119;
  }

}
