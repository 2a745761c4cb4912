package com.dorvavia.user.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.example.library.tool.ToastUtils;
import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.example.router.utils.GlideUtils;
import com.lcw.library.imagepicker.ImagePicker;
import com.dorvavia.user.R;

import java.util.List;

/**
 * Photo grid of the forms. It shows the caller's own list, which the caller changes and then
 * notifies: each entry is a picked file path, except the "add picture" tile, kept in the list as
 * its mipmap id in text (digits only). Tapping that tile opens the picker with request code 10 on
 * the hosting Activity, which appends the "selectItems" paths.
 */
public class PhotoChoiceAdapter extends BaseAdapter<String> {
    private static final int MAX_PHOTOS = 9;
    private final List<String> choices;

    public PhotoChoiceAdapter(List<String> choices, Context context) {
        super(context);
        this.choices = choices;
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_adapter_photo_choice;
    }

    @Override
    public int getItemCount() {
        return choices == null ? 0 : choices.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnItemClickListener(position, choices);
            }
        });
        bindData(position, choices, context, holder.itemView, holder);
    }

    private static boolean isAddTile(String item) {
        return !TextUtils.isEmpty(item) && TextUtils.isDigitsOnly(item);
    }

    @Override
    public void bindData(int postion, List<String> data, Context context, View view, BaseViewHolder holder) {
        String item = data.get(postion);
        ImageView ivPhoto = holder.getImageView(R.id.iv_photo);
        if (isAddTile(item)) {
            ivPhoto.setImageResource(Integer.parseInt(item));
        } else {
            GlideUtils.getInstance(context, item, ivPhoto, null);
        }
    }

    @Override
    public void setOnItemClickListener(int postion, List<String> data) {
        if (!isAddTile(data.get(postion))) {
            return;
        }
        int photos = 0;
        for (String item : data) {
            if (!isAddTile(item)) {
                photos++;
            }
        }
        if (photos >= MAX_PHOTOS) {
            ToastUtils.showToast(context, "最多选择" + MAX_PHOTOS + "张图片");
            return;
        }
        // 结果回到宿主 Activity 的 onActivityResult（requestCode 10，"selectItems"）
        ImagePicker.getInstance()
                .setMaxCount(MAX_PHOTOS - photos)
                .start((Activity) context, 10);
    }
}
