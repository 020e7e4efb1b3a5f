/*
 * Turns an incoming deep-link URI into a jump URL, hands it to the splash screen and then closes
 * itself. buildJumpUrl rewrites user-card links into the app's own scheme and passes other URIs
 * through unchanged.
 */
package com.android.pops.tools;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.pops.SplashActivity;
import com.android.popsapp.base.ui.PopsBaseActivity;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.UriUtil;

public class DeepLinkActivity extends PopsBaseActivity {
  public final String buildJumpUrl(Uri uri){
    LogUtil.d("onDispatch:" + uri);
    if (uri == null) {
      return null;
    } else {
      String path = uri.getPath();
      LogUtil.d("path:" + path);
      // A missing path yields null, as do paths of two characters or fewer, such as "/" or "/a".
      if (TextUtils.isEmpty(path) || path.length() <= 2) {
        return null;
      }
      if (path.startsWith("/userCard.html")) {
        String id = UriUtil.getParam(uri,"uid","");
        if (!TextUtils.isEmpty(id)) {
          return "tomo://userCard?uid=" + id;
        }
      }
    }
    return uri.toString();
  }
  
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    Uri uri = intent.getData();
    String jumpUrl = buildJumpUrl(uri);
    Intent targetIntent = new Intent();
    targetIntent.setClass(this,SplashActivity.class);
    // jumpUrl may be null here when the intent had no data or its path was too short. It is still
    // put as an extra.
    targetIntent.putExtra("jumpUrl",jumpUrl);
    startActivity(targetIntent);
    finish();
  }
}
