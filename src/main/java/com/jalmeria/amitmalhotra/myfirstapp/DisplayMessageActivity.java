/*
 * Shows a registration confirmation and, in the same onCreate, posts an alert describing the
 * request to a web endpoint. Four strings from the launching Intent's extras feed both the
 * scrolling text and the JSON payload. The HTTP call is queued with OkHttp and returns at once.
 * Its callback runs later off the main thread and only parses the reply, and list moves on to the
 * student list screen.
 */
package com.jalmeria.amitmalhotra.myfirstapp;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class DisplayMessageActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_message);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        // Get the message from the intent
        Intent intent = getIntent();
        // Keys MESSAGE1 to MESSAGE4 carry name, subject, phone number and class in that order, so
        // the sender must put them under these exact keys.
        Bundle extras = intent.getExtras();
        String fname = extras.getString("com.example.myfirstapp.MESSAGE1");
        String subject = extras.getString("com.example.myfirstapp.MESSAGE2");
        String number = extras.getString("com.example.myfirstapp.MESSAGE3");
        String clas = extras.getString("com.example.myfirstapp.MESSAGE4");

        TextView textView = findViewById(R.id.textView);
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A TextView scrolls a MARQUEE only when it is single-line and selected, so selecting it
        // after 1000 ms leaves the text still for a second before it starts moving.
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                textView.setSelected(true);
            }
        }, 1000);
        textView.setSingleLine(true);
        textView.setText("Congratulations " + fname + " for successful registration. Our executive will contact you in 24 hours.");

        String enter = System.getProperty("line.separator");

        OkHttpClient client = new OkHttpClient();

        JSONObject postData = new JSONObject();
        try {
            postData.put("message_type", "CRITICAL");
            postData.put("entity_id", fname);
            postData.put("entity_display_name", "Require Tution for Student: "+fname);
            // For class 10, subject Maths and number 555 this gives "Class : 10", "Subject :Maths"
            // and "Phone Number: 555", joined by the platform line separator.
            postData.put("state_message", "Class : "+clas+enter+"Subject :"+subject+enter+"Phone Number: "+number);



        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MainActivity.MEDIA_TYPE, postData.toString());
        // The target URL comes from the alert.url system property and falls back to the built-in
        // address when that property is unset.
        Request request = new Request.Builder()
                .url(System.getProperty("alert.url", "https://alert.victorops.com/integrations/generic/20131114/alert/YOUR_API_KEY/key2"))
                .post(body)
                .addHeader("Content-Type", "application/json")
                .addHeader("cache-control", "no-cache")
                .build();
        // enqueue runs the request on OkHttp's worker threads, so neither callback may touch views
        // directly.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w("failure Response", e.getMessage());

            }

            @Override
            public void onResponse(Call call, Response res) throws IOException {
                // string() reads the whole body and can be called only once per response.
                String mMessage = res.body().string();

                if (res.isSuccessful()) {
                    try {
                        JSONObject json = new JSONObject(mMessage);

                        json.getString("Your Index");
                    } catch (Exception e) {
                        // Couldn't properly decode data to JSON
                        e.printStackTrace();
                    }
                }
            }});

    }
    public void list(View view) {
        Intent intent = new Intent( DisplayMessageActivity.this,Studentlist.class);
        startActivity(intent);

    }

}
