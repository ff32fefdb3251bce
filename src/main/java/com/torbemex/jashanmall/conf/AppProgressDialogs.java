/*
 * Wraps a single KProgressHUD per instance, configured once in the constructor as non-cancellable,
 * with a circle spinner and a tinted background. All three methods synchronize on the instance and
 * act on that same HUD. Each one prints and swallows any exception instead of passing it to the
 * caller.
 */
package com.torbemex.jashanmall.conf;

import android.content.Context;
import android.graphics.Color;

import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.style.Circle;
import com.kaopiz.kprogresshud.KProgressHUD;

public class AppProgressDialogs {
	private KProgressHUD progressHUD;
	private Context context;

	public AppProgressDialogs(Context context){
		this.context = context;
		this.progressHUD  = KProgressHUD.create(context);
		// Non-cancellable, so the dialog stays visible until dismissProgressDialog is called.
		this.progressHUD.setCancellable(false);
		SpinKitView spinKitView = new SpinKitView(context);
		spinKitView.setColor(Color.parseColor("#014976"));
		Sprite drawable = new Circle();
		spinKitView.setIndeterminateDrawable(drawable);
		this.progressHUD.setCustomView(spinKitView);
		this.progressHUD.setBackgroundColor(Color.parseColor("#77F18C8E"));

	}

	public synchronized void showProgressDialog(String message){
		try{
			// When the dialog is already showing, this method does nothing, so the label stays as
			// it was. Only updateProgressDialog relabels a visible dialog.
			if(!this.progressHUD.isShowing()){
				this.progressHUD.setAnimationSpeed(2);
				this.progressHUD.setLabel(message);
				this.progressHUD.show();
			}
		}catch (Exception err){
			err.printStackTrace();
		}
	}

	public synchronized void updateProgressDialog(String message){
		try{
			if(!this.progressHUD.isShowing()){
				this.progressHUD.setAnimationSpeed(2);
				this.progressHUD.setLabel(message);
				this.progressHUD.show();
			}else{
				this.progressHUD.setLabel(message);
			}
		}catch (Exception err){
			err.printStackTrace();
		}
	}

	public synchronized void dismissProgressDialog(){
		try {
			if(this.progressHUD != null){
				this.progressHUD.dismiss();
			}
		}catch (Exception err){
			err.printStackTrace();
		}
	}

}
