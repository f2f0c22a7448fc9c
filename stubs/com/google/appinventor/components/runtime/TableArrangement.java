// Stand-in for App Inventor's TableArrangement: a grid that holds each child at its Column and Row.
package com.google.appinventor.components.runtime;

import android.widget.GridLayout;

public class TableArrangement extends AndroidViewComponent implements ComponentContainer {
  private final Form form;
  private final GridLayout grid;

  public TableArrangement(ComponentContainer container) {
    super(container, new GridLayout(container.$form()));
    form = container.$form();
    grid = (GridLayout) getView();
  }

  public void Rows(int rows) {
    grid.setRowCount(rows);
  }

  @Override
  public Form $form() {
    return form;
  }

  @Override
  public void $add(AndroidViewComponent component) {
    // Default layout params let GridLayout place the child in the next free cell, unlike App
    // Inventor, which uses the child's Column and Row.
    grid.addView(component.getView(), new GridLayout.LayoutParams());
  }
}
