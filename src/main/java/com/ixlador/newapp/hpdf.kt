/*
 * Opens one of four bundled PDF assets, f5.pdf to f8.pdf, in a PDFView, chosen by the shared
 * five.clickedd value as read at creation; any value other than 1 to 4 leaves the view empty.
 */
package com.ixlador.newapp

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.github.barteksc.pdfviewer.PDFView

class hpdf : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hpdf)
       if(five.clickedd==1) {
           findViewById<PDFView>(R.id.pdfview1).fromAsset("f5.pdf").load()
        }
        else  if(five.clickedd==2)
        {
            findViewById<PDFView>(R.id.pdfview1).fromAsset("f6.pdf").load()

        }
        else  if(five.clickedd==3)
        {    findViewById<PDFView>(R.id.pdfview1).fromAsset("f7.pdf").load()


        }
        else if(five.clickedd==4)
        {    findViewById<PDFView>(R.id.pdfview1).fromAsset("f8.pdf").load()


        }
    }
}
