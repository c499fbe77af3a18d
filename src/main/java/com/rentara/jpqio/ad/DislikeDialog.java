/*
 * Shows the ad SDK's dislike reasons as a flat, clickable list and reports the chosen reason. The
 * constructor flattens the nested filter words once into filterWords. FilterWordAdapter renders
 * that list into the list view found in onCreate. A click dismisses the dialog, then passes the
 * selected word to the listener set by setFilterSelectListener.
 */
package com.rentara.jpqio.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;
import com.rentara.jpqio.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>功能描述：自定义Dislike弹窗</p>
 */
public class DislikeDialog extends TTDislikeDialogAbstract {

  final DislikeInfo dislikeInfo;
  final List<FilterWord> filterWords;
  /**
   * Null until setFilterSelectListener is called; until then clicks still dismiss the dialog but
   * report nothing.
   */
  private FilterSelectListener selectListener;

  public interface FilterSelectListener{
    void onFilterSelected(FilterWord filterWord);
  }

  public interface AdEventListener{

  }

  public DislikeDialog(Context context, DislikeInfo dislikeInfo) {
    super(context);
    this.dislikeInfo = dislikeInfo;
    this.filterWords = flattenFilterWords(dislikeInfo.getFilterWords());
    dislikeInfo.getPersonalizationPrompt();
  }

  public void setFilterSelectListener(FilterSelectListener listener){
    selectListener = listener;
  }

  public void setAdEventListener(AdEventListener listener) {

  }

  /**
   * Works depth-first: an entry with second options is replaced by its own flattened options, so
   * only leaf words remain, in their original order. For example, [A, B with options C and D]
   * becomes [A, C, D]. A null list gives an empty list, so filterWords is never null.
   */
  private List<FilterWord> flattenFilterWords(List<FilterWord> fws){
    List<FilterWord> flatten = new ArrayList<>();
    if(fws != null){
      for(FilterWord fw : fws){
        if(fw.hasSecondOptions()){
          flatten.addAll(flattenFilterWords(fw.getOptions()));
        }else {
          flatten.add(fw);
        }
      }
    }
    return  flatten;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    TTDislikeListView dislikeListView = findViewById(R.id.lv_dislike_custom);

    dislikeListView.setAdapter(new FilterWordAdapter());
    dislikeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The dialog is dismissed before the listener check, so it closes even when no listener is
        // set.
        dismiss();
        if(selectListener == null) return;
        FilterWord selected = null;
        try {
          selected = (FilterWord) parent.getAdapter().getItem(position);
        } catch (Throwable th) {
          // selection stays null
        }
        // If the lookup failed, the listener receives null and has to handle it.
        selectListener.onFilterSelected(selected);
      }
    });
  }

  class FilterWordAdapter extends BaseAdapter{

    @Override
    public int getCount() {
      return filterWords == null ? 0 : filterWords.size();
    }

    @Override
    public Object getItem(int position) {
      return filterWords == null ? null : filterWords.get(position);
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      FilterWord filterWord = (FilterWord) getItem(position);

      // A new TextView is built for every row; convertView is not reused.
      TextView textView = new TextView(getContext());
      textView.setPadding(40, 40, 40, 40);
      textView.setTextColor(Color.BLACK);
      textView.setGravity(Gravity.CENTER);
      textView.setText(filterWord.getName());

      return textView;
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.dlg_dislike_custom;
  }

  @Override
  public int[] getTTDislikeListViewIds() {
    return new int[]{R.id.lv_dislike_custom};
  }

  @Override
  public ViewGroup.LayoutParams getLayoutParams() {
    return null;
  }
}
