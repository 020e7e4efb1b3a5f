/*
 * Routes an external link depending on whether a home page instance currently exists, then
 * finishes. With no current home page, it starts the splash screen, carrying the original extras
 * and the URI as jumpUrl. Otherwise it opens the URI directly through ExternalLinkOpener.
 */
package com.android.pops.tools;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.android.pops.HomePageActivity;
import com.android.pops.SplashActivity;
import com.android.popsapp.base.ui.PopsBaseActivity;

import link.ExternalLinkOpener;

public class DispatcherActivity extends PopsBaseActivity{

  public void dispatch(){
    if (HomePageActivity.Companion.getCurrent() == null) {
      Intent targetIntent = new Intent();
      // Extras are copied first, so the jumpUrl put below overrides any incoming extra with the
      // same key.
      if (getIntent().getExtras()!=null) {
        targetIntent.putExtras(getIntent().getExtras());
      }
      Uri uri = getIntent().getData();
      if (uri != null) {
        targetIntent.putExtra("jumpUrl",String.valueOf(uri));
      }
      targetIntent.setClass(this,SplashActivity.class);
      startActivity(targetIntent);
    } else {
      // When the home page exists and the intent has no data, nothing is opened and the activity
      // just finishes.
      Uri uri = getIntent().getData();
      if (uri != null) {
        ExternalLinkOpener.open(uri.toString());
      }
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    dispatch();
    // finish runs right after dispatch, so this activity never stays on screen.
    finish();
  }
}
