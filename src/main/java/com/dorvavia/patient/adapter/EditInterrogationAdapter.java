/*
 * Shows a questionnaire's questions for editing, using one of four item layouts chosen by the
 * numeric string in each question's type. Types 1 and 2 show an options grid through an inner
 * adapter, type 3 shows a text field and type 4 shows a slider. getItemViewType parses the type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills in the title, the
 * description and the section header. isSectionStart decides from list order whether that header
 * is shown. Text and slider input is written straight back into the QuestionBean objects the
 * caller passed in, through setResult.
 */
package com.dorvavia.patient.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.QuestionBean;
import com.dorvavia.patient.bean.WenJuanContent;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.List;

/**
 * @discription :修改問卷
 */
public class EditInterrogationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate item layouts and to build the inner grid adapters and layout managers.
     */
    private Context context;
    /**
     * The caller's list itself, not a copy. Beans in it are changed in place as answers are
     * entered, so the caller can read results from the same objects.
     */
    private List<QuestionBean> data;
    /**
     * Section id of the item bound most recently. Whether an item shows its section header is
     * decided by isSectionStart from the list order, not from this value. "0"
     * means no section has been shown yet.
     */
    private String type_id = "0";
    private List<WenJuanContent.EntityBean.WjhisArrBean> his;

    /**
     * The list is kept by reference, so later changes to it must be followed by a RecyclerView
     * notify call to be shown.
     */
    public EditInterrogationAdapter(List<QuestionBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view;
        // The view type comes from getItemViewType: 1 and 2 give option-grid layouts, 3 a
        // free-text layout, 4 a slider layout. Any other value falls through to return null.
        if (i == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.patient_adapter_single_question, viewGroup, false);
            return new SindleViewHolder(view);
        } else if (i == 2) {
            view = LayoutInflater.from(context).inflate(R.layout.patient_adapter_checkbox_question, viewGroup, false);
            return new CheckViewHolder(view);
        } else if (i == 3) {
            view = LayoutInflater.from(context).inflate(R.layout.patient_adapter_add_question, viewGroup, false);
            return new AddQuestionViewHolder(view);
        } else if (i == 4) {
            view = LayoutInflater.from(context).inflate(R.layout.patient_adapter_zero_question, viewGroup, false);
            return new ZeroViewHolder(view);
        }
        return null;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        QuestionBean wjInfoBean = data.get(i);
        List<WenJuanContent.EntityBean.WjhisArrBean> his = this.his;
        int type = getItemViewType(i);
        String No=null;
        // The section number is the type id spelled digit by digit: "3" becomes "三". "10" would
        // become "一零" and is rewritten to "十". Any other multi-digit id stays digit by digit, so
        // "12" gives "一二". No stays null when the id is empty, but the header is then hidden, so
        // it is never displayed.
        if (!TextUtils.isEmpty(wjInfoBean.getType_id())) {
             No = toChinese2(wjInfoBean.getType_id());
            if (No.equals("一零")) {
                No = "十";
            }

        }
        switch (type) {
            case 1: {
                SindleViewHolder sindleViewHolder = (SindleViewHolder) viewHolder;
                if (!TextUtils.isEmpty(wjInfoBean.getType_id())) {
                    // Example with type ids "1", "1", "2": the header shows at positions 0 and 2
                    // only. The header TextView is explicitly hidden in every other case, because
                    // recycled holders may still show a header from an earlier item.
                    if (isSectionStart(i)) {
                        sindleViewHolder.tvquestiontypename.setVisibility(View.VISIBLE);
                        sindleViewHolder.tvquestiontypename.setText(No+"." + wjInfoBean.getType_name());
                        type_id = wjInfoBean.getType_id();
                    } else {
                        sindleViewHolder.tvquestiontypename.setVisibility(View.GONE);
                    }
                } else {
                    sindleViewHolder.tvquestiontypename.setVisibility(View.GONE);
                }
                // Visibility is set in both branches because a recycled holder may carry the state
                // of another question.
                if (TextUtils.isEmpty(wjInfoBean.getBz())) {
                    sindleViewHolder.tvQuestionDes.setVisibility(View.GONE);
                } else {
                    sindleViewHolder.tvQuestionDes.setVisibility(View.VISIBLE);
                }
                sindleViewHolder.tvQuestionDes.setText(wjInfoBean.getBz());
                sindleViewHolder.tvQuestionTitle.setText(wjInfoBean .getName());

                // A fresh two-column grid and inner adapter are built on every bind, so no option
                // state carries over between recycled items. Nested scrolling is off so the outer
                // list handles scrolling.
                sindleViewHolder.recyclerviewsingle.setLayoutManager(new GridLayoutManager(context, 2));
                SindleQuestionAdapter sindleQuestionAdapter = new SindleQuestionAdapter(context);
                sindleViewHolder.recyclerviewsingle.setAdapter(sindleQuestionAdapter);
                sindleViewHolder.recyclerviewsingle.setNestedScrollingEnabled(false);
                sindleQuestionAdapter.addData(wjInfoBean.getData());
                // The options are added first, then the item's getHisanswer value is passed to the
                // inner adapter.
                sindleQuestionAdapter.setOption_id(wjInfoBean.getHisanswer());
                break;
            }
            case 2: {
                CheckViewHolder checkViewHolder = (CheckViewHolder) viewHolder;
                checkViewHolder.tvQuestionTitle.setText(wjInfoBean.getName());
                if (!TextUtils.isEmpty(wjInfoBean.getType_id())) {
                    if (isSectionStart(i)) {
                        checkViewHolder.tvquestiontypename.setVisibility(View.VISIBLE);
                        checkViewHolder.tvquestiontypename.setText(No + "." + wjInfoBean.getType_name());
                        type_id = wjInfoBean.getType_id();
                    } else {
                        checkViewHolder.tvquestiontypename.setVisibility(View.GONE);
                    }
                } else {
                    checkViewHolder.tvquestiontypename.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(wjInfoBean.getBz())) {
                    checkViewHolder.tvQuestionDes.setVisibility(View.GONE);
                } else {
                    checkViewHolder.tvQuestionDes.setVisibility(View.VISIBLE);
                }
                checkViewHolder.tvQuestionDes.setText(wjInfoBean.getBz());

                CheckQuestionAdapter checkQuestionAdapter = new CheckQuestionAdapter(context);
                checkViewHolder.recyclerviewsingle.setNestedScrollingEnabled(false);
                checkViewHolder.recyclerviewsingle.setLayoutManager(new GridLayoutManager(context, 2));
                checkViewHolder.recyclerviewsingle.setAdapter(checkQuestionAdapter);
                checkQuestionAdapter.addData(wjInfoBean.getData());
                checkQuestionAdapter.setOption_id(wjInfoBean.getHisanswer());
                break;
            }
            case 3: {
                AddQuestionViewHolder addQuestionViewHolder = (AddQuestionViewHolder) viewHolder;
                // The old watcher must be removed before setText below. Otherwise, when a holder
                // is recycled, setText would fire the previous item's watcher and overwrite that
                // item's result with this item's text.
                if (addQuestionViewHolder.watcher != null) {
                    addQuestionViewHolder.etContent.removeTextChangedListener(addQuestionViewHolder.watcher);
                }
                // A non-empty stored answer wins and is also copied into result, so an untouched
                // field still reports it. Without one, the field shows whatever result holds from
                // earlier typing, which may be null and clears the field.
                if (!TextUtils.isEmpty(wjInfoBean.getHisanswer())) {
                    addQuestionViewHolder.etContent.setText(wjInfoBean.getHisanswer());
                    wjInfoBean.setResult(wjInfoBean.getHisanswer());
                } else {
                    addQuestionViewHolder.etContent.setText(wjInfoBean.getResult());
                }
                if (!TextUtils.isEmpty(wjInfoBean.getType_id())) {
                    if (isSectionStart(i)) {
                        addQuestionViewHolder.tvquestiontypename.setVisibility(View.VISIBLE);
                        addQuestionViewHolder.tvquestiontypename.setText(No + "." + wjInfoBean.getType_name());
                        type_id = wjInfoBean.getType_id();
                    } else {
                        addQuestionViewHolder.tvquestiontypename.setVisibility(View.GONE);
                    }
                } else {
                    addQuestionViewHolder.tvquestiontypename.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(wjInfoBean.getName())) {
                    addQuestionViewHolder.tvQuestionTitle.setVisibility(View.GONE);
                } else {
                    addQuestionViewHolder.tvQuestionTitle.setText(wjInfoBean.getName());
                    addQuestionViewHolder.tvQuestionTitle.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(wjInfoBean.getBz())) {
                    addQuestionViewHolder.tvQuestionDes.setVisibility(View.GONE);
                } else {
                    addQuestionViewHolder.tvQuestionDes.setText(wjInfoBean.getBz());
                    addQuestionViewHolder.tvQuestionDes.setVisibility(View.VISIBLE);
                }
                // The watcher captures this position's bean, so every edit lands on the question
                // currently shown in this holder. It is stored on the holder so the next bind can
                // detach it.
                addQuestionViewHolder.watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        wjInfoBean.setResult(s.toString());
                    }
                };
                addQuestionViewHolder.etContent.addTextChangedListener(addQuestionViewHolder.watcher);
                // Stops the parent list from taking over touch gestures while the field is
                // touched, so the EditText can scroll its own text. Returning false leaves normal
                // touch handling, such as focus and cursor, in place.
                addQuestionViewHolder.etContent.setOnTouchListener(new View.OnTouchListener() {
                    @SuppressLint("ClickableViewAccessibility")
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });
                break;
            }
            case 4: {
                ZeroViewHolder zeroViewHolder = (ZeroViewHolder) viewHolder;
                // A stored answer may end in "#", which is stripped before parsing: "7#" sets
                // progress 7. The result keeps the original "7#". A non-numeric answer makes
                // Float.parseFloat throw NumberFormatException.
                if (wjInfoBean.getHisanswer() != null && !wjInfoBean.getHisanswer().equals("") && !TextUtils.isEmpty(wjInfoBean.getHisanswer())) {
                    if (wjInfoBean.getHisanswer().endsWith("#")) {
                        String str = wjInfoBean.getHisanswer().substring(0, wjInfoBean.getHisanswer().length() - 1);
                        zeroViewHolder.indicatorSeekBar.setProgress(Float.parseFloat(str));
                        wjInfoBean.setResult(wjInfoBean.getHisanswer());
                    } else {
                        zeroViewHolder.indicatorSeekBar.setProgress(Float.parseFloat(wjInfoBean.getHisanswer()));
                        wjInfoBean.setResult(wjInfoBean.getHisanswer());
                    }

                } else if (!TextUtils.isEmpty(wjInfoBean.getResult())) {
                    zeroViewHolder.indicatorSeekBar.setProgress(Float.parseFloat(wjInfoBean.getResult()));
                } else {
                    zeroViewHolder.indicatorSeekBar.setProgress(zeroViewHolder.indicatorSeekBar.getMin());
                }
                if (!TextUtils.isEmpty(wjInfoBean.getType_id())) {
                    if (isSectionStart(i)) {
                        zeroViewHolder.tvquestiontypename.setVisibility(View.VISIBLE);
                        zeroViewHolder.tvquestiontypename.setText(No + "." + wjInfoBean.getType_name());
                        type_id = wjInfoBean.getType_id();
                    } else {
                        zeroViewHolder.tvquestiontypename.setVisibility(View.GONE);
                    }
                } else {
                    zeroViewHolder.tvquestiontypename.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(wjInfoBean.getName())) {
                    zeroViewHolder.tvQuestionTitle.setVisibility(View.GONE);
                } else {
                    zeroViewHolder.tvQuestionTitle.setText(wjInfoBean.getName());
                    zeroViewHolder.tvQuestionTitle.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(wjInfoBean.getBz())) {
                    zeroViewHolder.tvQuestionDes.setVisibility(View.GONE);
                } else {
                    zeroViewHolder.tvQuestionDes.setText(wjInfoBean.getBz());
                    zeroViewHolder.tvQuestionDes.setVisibility(View.VISIBLE);
                }
                // Each drag writes the progress as a string into this position's bean, so progress
                // 5 stores "5".
                zeroViewHolder.indicatorSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
                    @Override
                    public void onSeeking(SeekParams seekParams) {
                        wjInfoBean.setResult("" + seekParams.progress);
                    }

                    @Override
                    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

                    }
                });
            }
        }
    }

    /**
     * Walks backward to the nearest earlier item with a non-empty type id, and reports a section
     * start if that id differs from the current one. Example with ids "1", "", "1", "2": position
     * 2 finds "1" at position 0 and returns false, while position 3 finds "1" and returns true.
     * With no earlier id, the item starts a section unless its own id is "0". The cost grows with
     * position, since each bind rescans earlier items.
     */
    private boolean isSectionStart(int position) {
        String current = data.get(position).getType_id();
        for (int j = position - 1; j >= 0; j--) {
            String prev = data.get(j).getType_id();
            if (!TextUtils.isEmpty(prev)) {
                return !prev.equals(current);
            }
        }
        return !"0".equals(current);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type string must be a decimal integer. A null or non-numeric value makes
        // Integer.parseInt throw, and that happens before onCreateViewHolder is reached.
        return Integer.parseInt(data.get(position).getType());
    }

    /**
     * Holder for type 1 items. Its fields are filled by the generated binding class during
     * ButterKnife.bind.
     */
    public class SindleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_question_type_name)
        TextView tvquestiontypename;
        @BindView(R.id.tv_question_title)
        TextView tvQuestionTitle;
        @BindView(R.id.tv_question_des)
        TextView tvQuestionDes;
        @BindView(R.id.recyclerviewsingle)
        RecyclerView recyclerviewsingle;

        public SindleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for type 2 items, with the same header, title and description views as type 1 plus
     * its own options grid.
     */
    public class CheckViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_question_type_name)
        TextView tvquestiontypename;
        @BindView(R.id.tv_question_title)
        TextView tvQuestionTitle;
        @BindView(R.id.tv_question_des)
        TextView tvQuestionDes;
        @BindView(R.id.recyclerviewsingle)
        RecyclerView recyclerviewsingle;

        public CheckViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for type 3 items, with an editable text field instead of an options grid.
     */
    public class AddQuestionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_question_type_name)
        TextView tvquestiontypename;
        @BindView(R.id.tv_question_title)
        TextView tvQuestionTitle;
        @BindView(R.id.tv_question_des)
        TextView tvQuestionDes;
        @BindView(R.id.et_content)
        EditText etContent;
        /**
         * The listener attached at the last bind. It is kept so the next bind can remove it before
         * reusing the field.
         */
        TextWatcher watcher;

        public AddQuestionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for type 4 items, whose answer is entered on an IndicatorSeekBar.
     */
    public class ZeroViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_question_type_name)
        TextView tvquestiontypename;
        @BindView(R.id.tv_question_title)
        TextView tvQuestionTitle;
        @BindView(R.id.tv_question_des)
        TextView tvQuestionDes;
        @BindView(R.id.seek_bar)
        IndicatorSeekBar indicatorSeekBar;

        public ZeroViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Maps each character to a Chinese numeral by its digit value, so "25" gives "二五". Every
     * character must be a digit 0–9; anything else makes Integer.parseInt throw.
     */
    private static String toChinese2(String str) {

        String[] s2 = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

        StringBuffer sb = new StringBuffer();

        char[] cs = str.toCharArray();
        for (char c : cs) {
            sb.append(s2[Integer.parseInt(String.valueOf(c))]);
        }
        return sb.toString();

    }
}
