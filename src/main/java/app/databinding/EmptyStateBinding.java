package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.dalsalor.common_component.R$id;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.TrustManager;

import network.CustomTrustManager;
import network.HttpRequest;
import androidx.viewbinding.ViewBindings;

// Holds either the views of a bound layout or an HTTP request together with its response.
public final class EmptyStateBinding {
   /**
    * The four fields serve two modes: a bound layout keeps its root and child views here, while a
    * request holder keeps the response, the open stream, the request and the host name.
    */
   public Object rootOrResponse;
   public Object viewOrStream;
   public Object viewOrRequest;
   public final Object textOrHostName;

   public EmptyStateBinding(Object rootOrResponse, Object viewOrStream, Object viewOrRequest, Object textOrHostName) {
      this.rootOrResponse = rootOrResponse;
      this.viewOrStream = viewOrStream;
      this.viewOrRequest = viewOrRequest;
      this.textOrHostName = textOrHostName;
   }

   /**
    * Request mode. The response and the stream start as null, and sendRequest fills them.
    */
   public EmptyStateBinding(HttpRequest request, String hostName) {
      this.rootOrResponse = null;
      this.viewOrStream = null;
      this.viewOrRequest = request;
      this.textOrHostName = hostName;
   }

   /**
    * Looks up the group, the image and the text in that order and stops at the first one that is
    * missing.
    */
   public static EmptyStateBinding bind(View rootView) {
      int id = R$id.group_empty;
      Group groupEmpty = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty != null) {
         id = R$id.iv_empty;
         ImageView ivEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
         if (ivEmpty != null) {
            id = R$id.tv_empty;
            TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty != null) {
               return new EmptyStateBinding(rootView, groupEmpty, ivEmpty, tvEmpty);
            }
         }
      }

      // id still holds the last ID looked up, so the exception names the view that was missing.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   // Returns 0 on success, 4 on an SSL handshake failure, 8 on HTTP 401, 22 on HTTP 404 and 1 otherwise.
   public int sendRequest() {
      HttpRequest request = (HttpRequest) this.viewOrRequest;
      int result = 1;
      // With no request set, nothing is sent and the generic failure code 1 is returned.
      if (request == null) {
         return 1;
      }

      try {
         HttpURLConnection connection;
         URL url = request.getUrl();
         // The scheme is lowercased, so "HTTPS" also takes the TLS path.
         if (!"https".equals(url.getProtocol().toLowerCase())) {
            connection = (HttpURLConnection) url.openConnection();
         } else {
            HttpsURLConnection httpsConnection = (HttpsURLConnection) url.openConnection();
            connection = httpsConnection;
            String hostName = (String) this.textOrHostName;
            SSLContext sslContext;
            try {
               sslContext = SSLContext.getInstance("TLS");
               // Any failure while setting up the context is rethrown as an IOException, so the
               // call ends with result 1.
               sslContext.init(null, new TrustManager[]{new CustomTrustManager(hostName)}, null);
            } catch (Exception e) {
               throw new IOException(e.getMessage());
            }
            httpsConnection.setSSLSocketFactory(sslContext.getSocketFactory());
         }

         // method 1 means POST. Any other value sends GET.
         connection.setRequestMethod(request.method == 1 ? "POST" : "GET");
         // Timeouts are in milliseconds: 60 s to read and 30 s to connect.
         connection.setReadTimeout(60000);
         connection.setConnectTimeout(30000);
         connection.setInstanceFollowRedirects(true);
         connection.setUseCaches(false);

         String method;
         if (request.method == 1) {
            method = "POST";
         } else {
            method = "GET";
         }

         switch (method) {
            case "GET":
               break;
            case "POST":
               // Output must be enabled before getOutputStream is called. Getting the stream
               // already opens the connection, so the body is sent before connect().
               connection.setDoOutput(true);
               OutputStreamWriter writer = new OutputStreamWriter(connection.getOutputStream(), "UTF-8");
               writer.write(request.body);
               writer.flush();
               writer.close();
               break;
            default:
               break;
         }

         connection.connect();
         if (connection.getResponseCode() == 200) {
            InputStream inputStream = connection.getInputStream();
            // Kept in the field so the finally block can close it. The parsed response stays in
            // rootOrResponse.
            this.viewOrStream = inputStream;
            if (inputStream != null) {
               this.rootOrResponse = com.unionpay.utils.a_2.c(inputStream);
               result = 0;
            }
         } else if (connection.getResponseCode() == 401) {
            result = 8;
         } else if (connection.getResponseCode() == 404) {
            result = 22;
         } else {
            // Any other status code leaves the result at 1.
            connection.getResponseCode();
         }
      } catch (SSLHandshakeException e) {
         // This catch comes before the IOException catch because SSLHandshakeException is a
         // subtype of it.
         e.printStackTrace();
         result = 4;
      } catch (IOException e) {
         e.printStackTrace();
      } catch (IllegalStateException e) {
         e.printStackTrace();
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         try {
            // Closes whatever stream the field holds, from this call or an earlier one. Close
            // errors are ignored, so the result code is still returned.
            InputStream stream = (InputStream) this.viewOrStream;
            if (stream != null) {
               stream.close();
            }
         } catch (Exception ignored) {
         }
      }

      return result;
   }
}
