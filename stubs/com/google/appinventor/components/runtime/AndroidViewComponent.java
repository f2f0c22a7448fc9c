// Stand-in for App Inventor's AndroidViewComponent: a component shown as an Android view in its
// container, with its size and its cell in a table.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

public abstract class AndroidViewComponent implements Component {
  private final View view;
  private int column = GridLayout.UNDEFINED;
  private int row = GridLayout.UNDEFINED;

  protected AndroidViewComponent(ComponentContainer container, View view) {
    this.view = view;
    container.$add(this);
  }

  public View getView() {
    return view;
  }

  /** -1 is automatic, -2 fill parent, anything else pixels. */
  public void Width(int width) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.width = size(width);
    view.setLayoutParams(params);
  }

  public void Height(int height) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.height = size(height);
    view.setLayoutParams(params);
  }

  public int Column() {
    return column;
  }

  public void Column(int column) {
    this.column = column;
    placeInTable();
  }

  public int Row() {
    return row;
  }

  public void Row(int row) {
    this.row = row;
    placeInTable();
  }

  private void placeInTable() {
    if (view.getLayoutParams() instanceof GridLayout.LayoutParams) {
      GridLayout.LayoutParams params = (GridLayout.LayoutParams) view.getLayoutParams();
      params.columnSpec = GridLayout.spec(column);
      params.rowSpec = GridLayout.spec(row);
      view.setLayoutParams(params);
    }
  }

  /**
   * App Inventor also takes percent sizes, encoded as -1000 and below; this stub applies such
   * values as raw layout sizes.
   */
  private static int size(int size) {
    return size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : size;
  }

  /** Turns a font style (bold, italic) on or off and keeps the other. */
  static void fontStyle(TextView view, int style, boolean on) {
    int current = view.getTypeface() == null ? Typeface.NORMAL : view.getTypeface().getStyle();
    view.setTypeface(Typeface.defaultFromStyle(on ? current | style : current & ~style));
  }
}
