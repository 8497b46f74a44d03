/*
 * Shows an about screen with a version label, a share button and an email button. The activity is
 * its own click listener, so one handler serves both buttons by switching on the view id, and the
 * toolbar's home arrow acts as back.
 */
package com.renvato.wallpaper.soccer.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.renvato.wallpaper.soccer.R;

import compat.BaseActivity;

import share.ShareHelper;

public class AboutUsActivity extends BaseActivity implements View.OnClickListener {

    public Toolbar toolbar;
    public Button shareButton;
    public Button emailButton;

    @Override
    public void onClick(View v) {
        // Only the two buttons registered in onCreate reach this switch. Any other view id matches
        // no case and does nothing.
        switch (v.getId()) {
            case R.id.button_aboutus:
                ShareHelper.share(this);
                break;

            case R.id.button_emailaboutus:
                // ACTION_SENDTO with a bare "mailto:" URI limits the handlers to email apps. The
                // recipient array and subject come from string resources, so changing them needs
                // no code change.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.about_us_email)});
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.player_email_subject));
                // With no email app installed, startActivity throws ActivityNotFoundException. It
                // is swallowed, so the tap simply has no effect and the screen stays open.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
                break;
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        toolbar = findViewById(R.id.toolbar);
        shareButton = findViewById(R.id.button_aboutus);
        emailButton = findViewById(R.id.button_emailaboutus);
        TextView versionText = findViewById(R.id.textView_version);
        versionText.setText("Version 1.0.7");
        // Both buttons share this activity as listener, so onClick must tell them apart by id;
        // renaming an id in the layout breaks the matching case.
        shareButton.setOnClickListener(this);
        emailButton.setOnClickListener(this);


        setupToolbar(toolbar);
        getActionBarHelper().enableTitle();
        // Home-up shows the arrow; tapping it reaches onOptionsItemSelected, which treats it as
        // back.
        getActionBarHelper().setHomeUp(true);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

}
