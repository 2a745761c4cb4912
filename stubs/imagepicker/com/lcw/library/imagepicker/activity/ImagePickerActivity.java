// Stand-in for lcw ImagePicker's picker screen: a grid of the device's images (MediaStore), newest
// first. A tap selects or unselects an image (with a limit of one, it returns at once); the button
// returns the chosen paths as the "selectItems" extra with RESULT_OK.
package com.lcw.library.imagepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class ImagePickerActivity extends Activity {
    public static final String EXTRA_MAX_COUNT = "maxCount";
    private final ArrayList<String> images = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private int maxCount;
    private Button done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxCount = Math.max(1, getIntent().getIntExtra(EXTRA_MAX_COUNT, 1));
        setTitle("选择图片");
        Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (c != null) {
            while (c.moveToNext()) {
                images.add(c.getString(0));
            }
            c.close();
        }
        final int size = getResources().getDisplayMetrics().widthPixels / 4;
        GridView grid = new GridView(this);
        // The grid has no camera cell and no folder choice, both of which the library's picker can
        // show.
        grid.setNumColumns(4);
        final BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Object getItem(int position) {
                return images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView view = (ImageView) convertView;
                if (view == null) {
                    view = new ImageView(ImagePickerActivity.this);
                    view.setLayoutParams(new AbsListView.LayoutParams(size, size));
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    view.setPadding(2, 2, 2, 2);
                }
                String path = images.get(position);
                // Thumbnails are decoded here on the main thread with no image loader, whereas the
                // library draws its grid through the ImageLoader set on ImagePicker.
                view.setImageBitmap(thumbnail(path, size));
                view.setBackgroundColor(selected.contains(path) ? Color.rgb(0x1E, 0x90, 0xFF) : Color.TRANSPARENT);
                return view;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = images.get(position);
                if (maxCount == 1) {
                    selected.clear();
                    selected.add(path);
                    finishWithResult();
                    return;
                }
                if (!selected.remove(path) && selected.size() < maxCount) {
                    selected.add(path);
                }
                adapter.notifyDataSetChanged();
                showCount();
            }
        });
        done = new Button(this);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!selected.isEmpty()) {
                    finishWithResult();
                }
            }
        });
        showCount();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(done, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private void showCount() {
        done.setText("完成(" + selected.size() + "/" + maxCount + ")");
    }

    private void finishWithResult() {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("selectItems", selected));
        finish();
    }

    private static android.graphics.Bitmap thumbnail(String path, int size) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        o.inJustDecodeBounds = false;
        o.inSampleSize = 1;
        while (o.outWidth / (o.inSampleSize * 2) >= size && o.outHeight / (o.inSampleSize * 2) >= size) {
            o.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(path, o);
    }
}
