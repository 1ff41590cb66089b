/*
 * Saves a snapshot of a view as a JPEG under the external storage root and registers it with the
 * device gallery. SaveImageView draws the view into a bitmap, and storeInSD writes it to
 * <storage>/<package>/QRcode_image/<imageName>.jpg and reports the outcome with a toast.
 */
package com.game.sdk.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SaveImageViewLocal {
	private Activity mContext;
	private String mImageName;
	public  SaveImageViewLocal(Activity context, String imageName){
		mContext = context;
		mImageName = imageName;
	}

	/**
	 * The view must already be laid out: createBitmap uses its current width and height and
	 * rejects a size of zero.
	 */
	public void SaveImageView(View view) {
		if (view == null)
			return;

		// 获取对应控件的图像
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		view.draw(canvas);
		// 将控件的图像存入到SD卡的指定目录中
		storeInSD(bitmap);
	}


	private void storeInSD(Bitmap bigImg) {

		String filePath = File.separator + mContext.getPackageName() +  File.separator +  "QRcode_image";
		String fileName = mImageName + ".jpg";

		if (getSDPath() == null) {
			Toast.makeText(mContext,"没有内存卡", Toast.LENGTH_SHORT).show();
		} else {
			File file = new File(getSDPath() + filePath);

			if (!file.exists()) {
				file.mkdirs();
			}
			File imageFile = new File(file, mImageName + ".jpg");

			try {
				if (imageFile.exists()) {
					// An older image with the same name is deleted first, so each save replaces
					// it.
					imageFile.delete();
				}
				imageFile.createNewFile();
				try (FileOutputStream fos = new FileOutputStream(imageFile)) {
					// compress 写不进去（如存储已满）时返回 false，不抛异常
					if (!bigImg.compress(Bitmap.CompressFormat.JPEG, 50, fos)) {
						// Turning a false result into an exception routes it to the same failure
						// toast as other write errors.
						throw new IOException("compress failed");
					}
					fos.flush();
				}
				Toast.makeText(mContext,"图片已保存到本地相册", Toast.LENGTH_SHORT).show();

				try {
					// insertImage copies the saved file into the MediaStore under fileName; a
					// failure there is only printed, since the file is already written.
					MediaStore.Images.Media.insertImage(mContext.getContentResolver(), imageFile.getAbsolutePath(), fileName, null);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
				mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + imageFile)));

			} catch (FileNotFoundException e) {
				Toast.makeText(mContext,"图片保存失败", Toast.LENGTH_SHORT).show();
				e.printStackTrace();

			} catch (IOException e) {
				Toast.makeText(mContext,"图片保存失败", Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			}
		}

	}

	private String getSDPath() {

		return Environment.getExternalStorageDirectory().toString();
	}
}
