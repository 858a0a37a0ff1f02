/*
 * Receives intents when the activity is created and again through onNewIntent, and routes them.
 * handleIntent reads a DeeplinkRoute from the "type" extra, or else from the first path segment of
 * the intent's URI. It then branches on the application's current activity. With none, the same
 * intent goes to SplashActivity. With a route, an access token and a BaseAppCompatActivity in
 * front, that activity receives the route. Every other branch finishes this activity.
 */
package com.garsalio.balancebenefits.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.garsalio.balancebenefits.MyApplication;
import com.garsalio.balancebenefits.activities.login.SplashActivity;
import com.garsalio.balancebenefits.models.DeeplinkRoute;

public class IntentForwardingActivity extends AppCompatActivity {

    private static final String TAG = "IntentForwardingActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent){

        DeeplinkRoute deeplinkRoute = null;

        // The "type" extra wins over the URI when both are present.
        if (intent.getExtras() != null && intent.getExtras().containsKey("type")){
            deeplinkRoute = DeeplinkRoute.lookup(intent.getExtras().getString("type"));
        } else if (intent.getData() != null
                && intent.getData().isHierarchical()
                && !intent.getData().getPathSegments().isEmpty()
                && !intent.getData().getPathSegments().get(0).isEmpty()) {
            // A hierarchical URI with path "/x/y" has segments ["x", "y"], so lookup receives "x".
            deeplinkRoute = DeeplinkRoute.lookup(intent.getData().getPathSegments().get(0));
        }

        // Reusing the incoming intent keeps its extras and data for SplashActivity. This branch
        // checks neither the route nor the token, and it does not call finish.
        if (((MyApplication) getApplication()).getCurrentActivity() == null) {
            intent.setClass(IntentForwardingActivity.this, SplashActivity.class);
            startActivity(intent);
        }
        else if (deeplinkRoute == null || ((MyApplication) getApplication()).getSession().getAccessToken() == null) {
            // Closes without acting when no route was found or the session has no access token.
            finish();
        }
        else if(((MyApplication) getApplication()).getCurrentActivity() instanceof BaseAppCompatActivity) {
            ((BaseAppCompatActivity)((MyApplication) getApplication()).getCurrentActivity() ).processDeeplink(deeplinkRoute);
            // The route cannot be null here, because the branch above handled that case, so name()
            // is called on a real value.
            Log.i(TAG, "Received Deeplink with route: " + deeplinkRoute.name());
            finish();
        }
        else {
            finish();
        }
    }
}
