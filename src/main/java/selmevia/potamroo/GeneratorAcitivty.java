package selmevia.potamroo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class GeneratorAcitivty extends Activity {
    private ProgressBar progressBar ;
	private TextView tv_progress,tv_console,tv_progress2,tv_coins;
	private LinearLayout linearProgress, linearHumanResult, linearResult;
	private Button btn_verification;
	private ScrollView scrollv1;
	private String [] consoleArray={"", ">Preparing Generator!", ">Connecting to servers...", ">Connecting to Kingo Root servers...", ">Validating Device...",
			">Validating blocks 389-693", ">Validating blocks 694-873", ">Validating blocks 1024-2048", ">Connecting to Kingo ROOT servers... Server found",
			">Establishing connection...", ">Establishing connection....", ">Establishing connection.....", ">Connection successfull on port 8****1", ">Downloading data...",
			">Downloading data....", ">Downloading data.....", ">Extracting data...", ">Extracting data....", ">Extracting data.....", ">Extracting data......100%", 
			">Calculating CRC values... 45%", ">Calculating CRC values... 87%", ">Calculating CRC values... 100%", ">CRC Check... 100%", ">Gathering Data (user) ... 100%",
			">ACL-GE: 4de98398929dcb6729cec2d98922", ">VF2: 4de98398929dcb6729cec2d98922", ">Packing Data... 38%", ">Packing Data... 76%", ">Packing Data... 90%", 
			">Packing Data... 100%", ">Sending...", ">Sending....", ">Sending.....", ">Sending...... Done", ">Validating...", ">Validating....", ">Validating.....", ">Device checked", ""};
	
	
	private int progressStatus=0, progressHumanStatus=0;
	private Handler handler = new Handler();
	//////////////admob
	private AdView mAdView;
	private InterstitialAd mInterstitialAd;
	private String console="";
	private int p=0;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.gene_activity1);
        
        prepareAds();
        initControl();
        scrollv1.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
			    return true;
			}
		});
        // Start lengthy operation in a background thread
        new Thread(new Runnable() {
            public void run() {
                while (progressStatus < 39 && !isDestroyed()) {
                	progressStatus=progressStatus+1;
                    // Update the progress bar and display the current value
                    handler.post(new Runnable() {
                        public void run() {
                        	progressBar.setVisibility(View.VISIBLE);
                        	showProgressText();
                        	showConsoleText();
                        }
                    });
                    try {
                        // Sleep for 800 milliseconds.
                        // Just to display the progress slowly
                        Thread.sleep(800);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
          }).start();
        
        btn_verification.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showResult();
				
			}
		});
    }
    
    private void initControl()
    {
    	tv_console = findViewById(R.id.tv_console);
    	scrollv1 = findViewById(R.id.scrollv1);
    	progressBar = findViewById(R.id.progressBar1);
    	tv_progress = findViewById(R.id.tv_progress);
    	linearResult = findViewById(R.id.linearResult);
    	tv_coins = findViewById(R.id.tv_coins);
    	
    	btn_verification = findViewById(R.id.btnVerification);
    	
    }
    
    private void showProgressText()
    {
    	 if (progressStatus==5) {
    		 tv_progress.setText("WORKING...");
		}else if (progressStatus==10) {
			tv_progress.setText("Requesting Servers...");
		}
    	 else if (progressStatus==15) {
 			tv_progress.setText("Checking your device configuration...");
 		}
    	 else if (progressStatus==20) {
  			tv_progress.setText("Calculating CRC values... 100%");
  		}
    	 else if (progressStatus==23) {
   			tv_progress.setText("CRC Check... 100%");
   		}
    	 else if (progressStatus==26) {
    			tv_progress.setText("Gathering Data (user) ... 100%");
    		}
    	 else if (progressStatus==31) {
     			tv_progress.setText("Sending...");
     		}
     	 else if (progressStatus==32) {
      			tv_progress.setText("Sending....");
      		}
     	 else if (progressStatus==33) {
       			tv_progress.setText("Sending.....");
       		}
     	 else if (progressStatus==36) {
       			tv_progress.setText("Validating...");
       		}
     	else if (progressStatus==39) {
      			tv_progress.setText("Verification success");
      			tv_progress.setTextColor(Color.GREEN);
      			progressBar.setVisibility(View.GONE);
      			tv_coins.setText("Device configuration success!");
      			linearResult.setVisibility(View.VISIBLE);
      		}
    }
    
    private void showConsoleText()
    {
    	console = tv_console.getText().toString();
    	tv_console.setText(console+" "+consoleArray[progressStatus]+" \n \n");
    	scrollv1.fullScroll(ScrollView.FOCUS_DOWN);
    }
    
    private void showResult()
    {
    	Intent i = new Intent(getApplicationContext(), GeneratorSecondAcitivty.class);
		startActivity(i);
		 showInterstitial();
		
    }
    
    public void showInterstitial() { if (mInterstitialAd != null && mInterstitialAd.isLoaded()) 
	{
		mInterstitialAd.show(); 
	}
}
////////////////new interstitial admob
private void requestNewInterstitial()
{
AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build(); mInterstitialAd.loadAd(adRequest);
}

private void prepareAds()
{
MobileAds.initialize(getApplicationContext(),getResources().getString(R.string.banner_ad_unit_id));
mAdView = findViewById(R.id.adView); AdRequest adRequest = new AdRequest.Builder().build(); mAdView.loadAd(adRequest);


mInterstitialAd = new InterstitialAd(this);
mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));  //intersttial
requestNewInterstitial();
mInterstitialAd.setAdListener(new AdListener() {
@Override
public void onAdClosed() { requestNewInterstitial(); } });	
}
   
}
