/*
 * Stand-in for the yongchun image selector library (not served): a screen, built in code, that
 * lists the device's images from MediaStore, newest first, in a grid. A tap on an image returns
 * its path to the caller under REQUEST_IMAGE, as a one-item list in EXTRA_RESULT; back returns
 * nothing. Every caller asks for one picture (MODE_SINGLE); the camera, preview and crop of the
 * library are not offered.
 */
package com.yongchun.library.view;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

public class ImageSelectorActivity extends Activity {

    public static final int REQUEST_IMAGE = 66;
    public static final int MODE_SINGLE = 2;
    public static final String EXTRA_RESULT = "outputList";

    private static final int COLUMNS = 3;

    /**
     * All five options are ignored here, so the screen always allows one picture, with no camera,
     * preview or crop; the library passes them on to its screen as intent extras and honours them.
     */
    public static void start(Activity activity, int maxSelectNum, int mode, boolean showCamera,
                             boolean enablePreview, boolean enableCrop) {
        activity.startActivityForResult(new Intent(activity, ImageSelectorActivity.class), REQUEST_IMAGE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ArrayList<String> paths = queryImages();
        final int cellSize = getResources().getDisplayMetrics().widthPixels / COLUMNS;

        TextView title = new TextView(this);
        title.setText(paths.isEmpty() ? "没有找到图片" : "选择图片");
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, cellSize / 8, 0, cellSize / 8);

        GridView grid = new GridView(this);
        grid.setNumColumns(COLUMNS);
        grid.setAdapter(new ArrayAdapter<String>(this, 0, paths) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView image = (ImageView) convertView;
                if (image == null) {
                    image = new ImageView(getContext());
                    image.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
                }
                Glide.with(ImageSelectorActivity.this).load(new File(getItem(position))).centerCrop().into(image);
                return image;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<String> chosen = new ArrayList<>();
                chosen.add(paths.get(position));
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, chosen));
                finish();
            }
        });

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(title);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private ArrayList<String> queryImages() {
        ArrayList<String> paths = new ArrayList<>();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
            cursor.close();
        }
        return paths;
    }
}
