// Stand-in for the PDF viewer's PDFView (a renderer, not rebuilt here: its served build draws with
// pdfium compiled only for Android devices). load() reads the asset and keeps which document it
// holds as the view's content description; nothing is drawn.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public class Configurator {
        private final String assetName;

        Configurator(String assetName) {
            this.assetName = assetName;
        }

        public void load() {
            try (InputStream in = getContext().getAssets().open(assetName)) {
                in.readAllBytes();
            } catch (IOException e) {
                // A missing asset throws here at once, whereas the library loads asynchronously
                // and reports failures to its error listener.
                throw new IllegalStateException("Cannot read " + assetName, e);
            }
            setContentDescription(assetName);
        }
    }
}
