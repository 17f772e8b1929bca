/*
 * Shows one of 114 string resources at a time in a text view, lets the user step forward and back
 * through them with two buttons, and shares the shown text through a send chooser. The current
 * position is read from the default shared preferences under "anahtar2" in onCreate and written
 * back in onPause, so the user returns to the same entry. A banner ad is added to a layout
 * container at startup. An interstitial ad is loaded once, reloaded after each close, and offered
 * on every eighth click of either navigation button, counted by a shared counter.
 */
package com.garlania.durumsozleri;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Main22Activity extends ActionBarActivity {

    private Button nextButton;
    private Button previousButton;
    private Button shareButton;
    private TextView tv1;
    /**
     * Index into the array built in onCreate. It is restored from preferences and saved to them,
     * and only the two navigation listeners change it.
     */
    private int currentIndex;
    private AdView adView;
    private InterstitialAd gecisReklam;
    /**
     * Built once in onCreate and reused for every interstitial load, including the reloads after
     * each close; the banner builds its own request.
     */
    private AdRequest adRequest;
    /**
     * Clicks on either navigation button since the last interstitial attempt; the listeners reset
     * it to 0 when it reaches 8.
     */
    private int reklamCount = 0;

    private SharedPreferences preferences;

    @Override
    protected void onPause() {
        // Saving here, before super.onPause, stores the position whenever the activity leaves the
        // foreground, not only when it is destroyed.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("anahtar2", currentIndex);
        // commit writes synchronously, so the value is on disk before the method returns.
        editor.commit();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // adView is created in reklamyukle during onCreate, so this relies on onCreate having run
        // first.
        adView.destroy();
        super.onDestroy();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main22);
        // This must be built before loadGecisReklam runs at the end of onCreate, since that call
        // passes this field.
        adRequest = new AdRequest.Builder().build();
        // Runs after setContentView because reklamyukle looks up the ad container in the inflated
        // layout.
        reklamyukle();
        tv1 = (TextView)findViewById(R.id.tv);
        nextButton = (Button)findViewById(R.id.button4);
        previousButton = (Button)findViewById(R.id.button3);
        shareButton = (Button)findViewById(R.id.button5);

        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // A first launch has no stored value, so it falls back to 0, the first entry.
        currentIndex = preferences.getInt("anahtar2", 0);

        // Array order fixes what each stored index means: inserting or reordering entries changes
        // which text a saved position shows.
        final String [] dizi = {
                getString(R.string.durum1),
                getString(R.string.durum2),
                getString(R.string.durum3),
                getString(R.string.durum4),
                getString(R.string.durum5),
                getString(R.string.durum6),
                getString(R.string.durum7),
                getString(R.string.durum8),
                getString(R.string.durum9),
                getString(R.string.durum10),
                getString(R.string.durum11),
                getString(R.string.durum12),
                getString(R.string.durum13),
                getString(R.string.durum14),
                getString(R.string.durum15),
                getString(R.string.durum16),
                getString(R.string.durum17),
                getString(R.string.durum18),
                getString(R.string.durum19),
                getString(R.string.durum20),
                getString(R.string.durum21),
                getString(R.string.durum22),
                getString(R.string.durum23),
                getString(R.string.durum24),
                getString(R.string.durum25),
                getString(R.string.durum26),
                getString(R.string.durum27),
                getString(R.string.durum28),
                getString(R.string.durum29),
                getString(R.string.durum30),
                getString(R.string.durum31),
                getString(R.string.durum32),
                getString(R.string.durum33),
                getString(R.string.durum34),
                getString(R.string.durum35),
                getString(R.string.durum36),
                getString(R.string.durum37),
                getString(R.string.durum38),
                getString(R.string.durum39),
                getString(R.string.durum40),
                getString(R.string.durum41),
                getString(R.string.durum42),
                getString(R.string.durum43),
                getString(R.string.durum44),
                getString(R.string.durum45),
                getString(R.string.durum46),
                getString(R.string.durum47),
                getString(R.string.durum48),
                getString(R.string.durum49),
                getString(R.string.durum50),
                getString(R.string.durum51),
                getString(R.string.durum52),
                getString(R.string.durum53),
                getString(R.string.durum54),
                getString(R.string.durum55),
                getString(R.string.durum56),
                getString(R.string.durum57),
                getString(R.string.durum58),
                getString(R.string.durum59),
                getString(R.string.durum60),
                getString(R.string.durum61),
                getString(R.string.durum62),
                getString(R.string.durum63),
                getString(R.string.durum64),
                getString(R.string.durum65),
                getString(R.string.durum66),
                getString(R.string.durum67),
                getString(R.string.durum68),
                getString(R.string.durum69),
                getString(R.string.durum70),
                getString(R.string.durum71),
                getString(R.string.durum72),
                getString(R.string.durum73),
                getString(R.string.durum74),
                getString(R.string.durum75),
                getString(R.string.durum76),
                getString(R.string.durum77),
                getString(R.string.durum78),
                getString(R.string.durum79),
                getString(R.string.durum80),
                getString(R.string.durum81),
                getString(R.string.durum82),
                getString(R.string.durum83),
                getString(R.string.durum84),
                getString(R.string.durum85),
                getString(R.string.durum86),
                getString(R.string.durum87),
                getString(R.string.durum88),
                getString(R.string.durum89),
                getString(R.string.durum90),
                getString(R.string.durum91),
                getString(R.string.durum92),
                getString(R.string.durum93),
                getString(R.string.durum94),
                getString(R.string.durum95),
                getString(R.string.durum96),
                getString(R.string.durum97),
                getString(R.string.durum98),
                getString(R.string.durum99),
                getString(R.string.durum100),
                getString(R.string.durum101),
                getString(R.string.durum102),
                getString(R.string.durum103),
                getString(R.string.durum104),
                getString(R.string.durum105),
                getString(R.string.durum106),
                getString(R.string.durum107),
                getString(R.string.durum108),
                getString(R.string.durum109),
                getString(R.string.durum110),
                getString(R.string.durum111),
                getString(R.string.durum112),
                getString(R.string.durum113),
                getString(R.string.durum114),



        };
        // Both buttons start enabled whatever the restored index is; a button is disabled only
        // when it is clicked at an end.
        tv1.setText(dizi[currentIndex]);


        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //TIKLADIKÇA YENİLE
                if(currentIndex < dizi.length-1){

                    tv1.setText(dizi[currentIndex+1]);
                    currentIndex++;
                    // Any forward step leaves room to go back, so the other button is re-enabled
                    // in case an earlier click at index 0 disabled it.
                    previousButton.setEnabled(true);

                }
                else{
                    nextButton.setEnabled(false);
                }
                // The counter grows on every click, including one that only disables the button at
                // the end. The eighth click triggers an attempt and the counter resets to 0.
                reklamCount++;
                if(reklamCount>7){
                    showGecisReklam();
                    reklamCount = 0;
                }

            }
        });

        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //TIKLADIKÇA YENİLE
                if(currentIndex>0){

                    tv1.setText(dizi[currentIndex-1]);
                    currentIndex--;
                    // Re-enables next in case it was disabled at the last entry.
                    nextButton.setEnabled(true);
                }
                else{
                    previousButton.setEnabled(false);
                }
                reklamCount++;
                if(reklamCount>7){
                    showGecisReklam();
                    reklamCount = 0;
                }
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the text currently on screen rather than reading the array, so what is
                // shared matches what the user sees.
                paylas(tv1.getText().toString());
            }
        });

        gecisReklam = new InterstitialAd(this);
        gecisReklam.setAdUnitId(getString(R.string.reklam_kodu4));
        // The listener keeps one interstitial ready: after each close it loads a new one so the
        // next eighth click has something to show.
        gecisReklam.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }
            @Override
            public void onAdClosed() {
                loadGecisReklam();
            }
        });

        // First load. Until it finishes, showGecisReklam skips showing, and the caller still
        // resets the counter.
        loadGecisReklam();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void loadGecisReklam() {
        gecisReklam.loadAd(adRequest);
    }

    public void showGecisReklam() {
        // If no ad has finished loading, nothing is shown and this click's chance is lost, because
        // the caller resets the counter anyway.
        if (gecisReklam.isLoaded()) {
            gecisReklam.show();
        }
    }

    private void paylas(CharSequence mesaj) {
        Intent paylasIntent = new Intent();
        paylasIntent.setAction(Intent.ACTION_SEND);
        paylasIntent.putExtra(Intent.EXTRA_TEXT, mesaj);
        paylasIntent.setType("text/plain");
        // The chooser lets the user pick any app that handles plain-text ACTION_SEND, with
        // "Paylaş" as its title.
        startActivity(Intent.createChooser(paylasIntent, "Paylaş"));
    }
    /**
     * Builds the banner in code and puts it in the layout's reklam container. It needs
     * setContentView to have run, and the container must be a LinearLayout or the cast fails.
     */
    private void reklamyukle(){
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.reklam_kodu3));

        LinearLayout layout = (LinearLayout) findViewById(R.id.reklam);
        layout.addView(adView);
        // This local request hides the field of the same name. It marks the emulator as a test
        // device and is used only for the banner.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        adView.loadAd(adRequest);
    }


}
