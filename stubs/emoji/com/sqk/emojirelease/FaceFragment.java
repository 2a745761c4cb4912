// Stand-in for sqk emoji's FaceFragment: a grid of emoji (Unicode characters, so they show as text
// without images) with a delete key at the end. Clicks go to the host activity when it implements
// OnEmojiClickListener.
package com.sqk.emojirelease;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The keys are built for each view, one string per code point with the delete key last. Clicks go
 * to the attached activity, and with no listener they are dropped.
 */
public class FaceFragment extends Fragment {
    private static final String EMOJI = "😀😁😂😃😄😅😆😉😊😋😎😍😘😐😑😶😏😣😥😮😯😪😫😴😌😛😜😝😒😓😔😕😲😷😖😞😟😤😢😭😦😧😨😩😬😰😱😳😵😡😠👍👎👏🙏💪🌹💔";
    private static final String DELETE = "⌫";
    private OnEmojiClickListener listener;

    public static FaceFragment Instance() {
        return new FaceFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = context instanceof OnEmojiClickListener ? (OnEmojiClickListener) context : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final List<String> keys = new ArrayList<>();
        // The loop steps by code point, so characters stored as surrogate pairs stay whole.
        for (int i = 0; i < EMOJI.length(); i += Character.charCount(EMOJI.codePointAt(i))) {
            keys.add(new String(Character.toChars(EMOJI.codePointAt(i))));
        }
        keys.add(DELETE);
        GridView grid = new GridView(inflater.getContext());
        grid.setNumColumns(7);
        grid.setAdapter(new ArrayAdapter<String>(inflater.getContext(), android.R.layout.simple_list_item_1, keys) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                view.setTextSize(24);
                return view;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener == null) {
                    return;
                }
                if (position == keys.size() - 1) {
                    listener.onEmojiDelete();
                } else {
                    listener.onEmojiClick(new Emoji(keys.get(position)));
                }
            }
        });
        return grid;
    }

    public interface OnEmojiClickListener {
        void onEmojiDelete();

        void onEmojiClick(Emoji emoji);
    }
}
