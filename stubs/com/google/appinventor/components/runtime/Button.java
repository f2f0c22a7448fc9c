// Stand-in for App Inventor's Button: an Android button whose tap raises Click.
package com.google.appinventor.components.runtime;

import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import java.io.IOException;
import java.io.InputStream;

/**
 * Wraps an Android button whose taps dispatch Click through EventDispatcher; Image sets an asset
 * as background and records its path only on success, else throws YailRuntimeError.
 */
public class Button extends AndroidViewComponent {
  private final android.widget.Button view;
  private String image = "";

  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.$form()));
    view = (android.widget.Button) getView();
    view.setOnClickListener(tapped -> Click());
  }

  public void Click() {
    EventDispatcher.dispatchEvent(this, "Click");
  }

  public void FontBold(boolean bold) {
    fontStyle(view, Typeface.BOLD, bold);
  }

  public void FontItalic(boolean italic) {
    fontStyle(view, Typeface.ITALIC, italic);
  }

  public String Image() {
    return image;
  }

  /** The button's picture: an image among the app's assets. */
  public void Image(String path) {
    try (InputStream in = view.getContext().getAssets().open(path)) {
      view.setBackground(new BitmapDrawable(view.getResources(), BitmapFactory.decodeStream(in)));
      image = path;
    } catch (IOException e) {
      throw new YailRuntimeError("Unable to load the image " + path, "Image Not Found");
    }
  }

  public void Text(String text) {
    view.setText(text);
  }
}
