// A small stand-in for the spinner-dialog library (com.github.hamzaahmedkhan.spinnerdialog), which
// Maven Central doesn't serve. Only what the app calls is here.
package com.github.hamzaahmedkhan.spinnerdialog.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.github.hamzaahmedkhan.spinnerdialog.callbacks.OnSpinnerOKPressedListener;
import com.github.hamzaahmedkhan.spinnerdialog.enums.SpinnerSelectionType;
import com.github.hamzaahmedkhan.spinnerdialog.models.SpinnerModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A dialog listing choices with a title and subtitle, an optional search bar that filters the
 * list, and OK / Cancel. Single selection keeps one choice ticked, multi selection any number.
 * OK hands the choice to the listener; Cancel drops the changes made since the dialog opened.
 */
public class SpinnerDialogFragment extends DialogFragment {

    private SpinnerSelectionType selectionType = SpinnerSelectionType.SINGLE_SELECTION;
    private String title;
    private String subtitle;
    private ArrayList<SpinnerModel> models = new ArrayList<>();
    private OnSpinnerOKPressedListener listener;
    private int position;

    /** The colour (a colour value) of the title and the OK button; 0 keeps the theme's. */
    private int themeColorResId;
    private boolean showSearchBar = true;

    private final List<SpinnerModel> visibleModels = new ArrayList<>();
    private boolean[] selectionWhenOpened;
    private ChoicesAdapter adapter;

    public static SpinnerDialogFragment newInstance(SpinnerSelectionType selectionType, String title, String subtitle,
                                                    ArrayList<SpinnerModel> models, OnSpinnerOKPressedListener listener,
                                                    int position) {
        SpinnerDialogFragment fragment = new SpinnerDialogFragment();
        fragment.selectionType = selectionType;
        fragment.title = title;
        fragment.subtitle = subtitle;
        fragment.models = models != null ? models : new ArrayList<>();
        fragment.listener = listener;
        fragment.position = position;
        return fragment;
    }

    public int getThemeColorResId() {
        return themeColorResId;
    }

    public void setThemeColorResId(int themeColorResId) {
        this.themeColorResId = themeColorResId;
    }

    public boolean getShowSearchBar() {
        return showSearchBar;
    }

    public void setShowSearchBar(boolean showSearchBar) {
        this.showSearchBar = showSearchBar;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        selectionWhenOpened = new boolean[models.size()];
        for (int i = 0; i < models.size(); i++) {
            selectionWhenOpened[i] = models.get(i).isSelected();
        }

        int padding = dp(context, 16);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, 0);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        if (themeColorResId != 0) {
            titleView.setTextColor(themeColorResId);
        }
        content.addView(titleView);

        if (subtitle != null && !subtitle.isEmpty()) {
            TextView subtitleView = new TextView(context);
            subtitleView.setText(subtitle);
            subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            subtitleView.setPadding(0, dp(context, 4), 0, dp(context, 8));
            content.addView(subtitleView);
        }

        if (showSearchBar) {
            EditText searchView = new EditText(context);
            searchView.setHint("Search");
            searchView.setSingleLine(true);
            searchView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    filter(s.toString());
                }
            });
            content.addView(searchView);
        }

        ListView listView = new ListView(context);
        adapter = new ChoicesAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, index, id) -> toggle(visibleModels.get(index)));
        content.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        filter("");

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(content)
                .setPositiveButton(android.R.string.ok, (d, which) -> onOkPressed())
                .setNegativeButton(android.R.string.cancel, (d, which) -> restoreSelection())
                .create();
        dialog.setOnShowListener(d -> {
            Button ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (ok != null && themeColorResId != 0) {
                ok.setTextColor(themeColorResId);
            }
        });
        return dialog;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        restoreSelection();
    }

    private void toggle(SpinnerModel model) {
        if (selectionType == SpinnerSelectionType.SINGLE_SELECTION) {
            for (SpinnerModel other : models) {
                other.setSelected(other == model);
            }
        } else {
            model.setSelected(!model.isSelected());
        }
        adapter.notifyDataSetChanged();
    }

    private void filter(String query) {
        String needle = query.trim().toLowerCase(Locale.getDefault());
        visibleModels.clear();
        for (SpinnerModel model : models) {
            if (needle.isEmpty() || (model.getText() != null && model.getText().toLowerCase(Locale.getDefault()).contains(needle))) {
                visibleModels.add(model);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void onOkPressed() {
        if (listener == null) {
            return;
        }
        if (selectionType == SpinnerSelectionType.SINGLE_SELECTION) {
            for (int i = 0; i < models.size(); i++) {
                if (models.get(i).isSelected()) {
                    listener.onSingleSelection(models.get(i), i);
                    return;
                }
            }
        } else {
            ArrayList<SpinnerModel> selected = new ArrayList<>();
            for (SpinnerModel model : models) {
                if (model.isSelected()) {
                    selected.add(model);
                }
            }
            listener.onMultiSelection(selected, position);
        }
    }

    private void restoreSelection() {
        if (selectionWhenOpened == null) {
            return;
        }
        for (int i = 0; i < models.size() && i < selectionWhenOpened.length; i++) {
            models.get(i).setSelected(selectionWhenOpened[i]);
        }
    }

    private static int dp(Context context, int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics()));
    }

    private class ChoicesAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return visibleModels.size();
        }

        @Override
        public SpinnerModel getItem(int index) {
            return visibleModels.get(index);
        }

        @Override
        public long getItemId(int index) {
            return index;
        }

        @Override
        public View getView(int index, View convertView, ViewGroup parent) {
            CheckedTextView row = (CheckedTextView) convertView;
            if (row == null) {
                int layout = selectionType == SpinnerSelectionType.SINGLE_SELECTION
                        ? android.R.layout.simple_list_item_single_choice
                        : android.R.layout.simple_list_item_multiple_choice;
                row = (CheckedTextView) LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            }
            SpinnerModel model = getItem(index);
            row.setText(model.getText());
            row.setChecked(model.isSelected());
            return row;
        }
    }
}
