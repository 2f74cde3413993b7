/*
 * Loads one of the assets f1.pdf to f4.pdf into the PDFView according to four.clicked at the
 * moment this activity is created; 0, the starting value, or anything outside 1 to 4 leaves the
 * view empty.
 */
package com.ixlador.newapp

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.github.barteksc.pdfviewer.PDFView

class kpdf : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.kpdf)
       if(four.clicked==1) {
           findViewById<PDFView>(R.id.pdfview1).fromAsset("f1.pdf").load()
        }
        else  if(four.clicked==2)
        {
            findViewById<PDFView>(R.id.pdfview1).fromAsset("f2.pdf").load()

        }
        else  if(four.clicked==3)
        {    findViewById<PDFView>(R.id.pdfview1).fromAsset("f3.pdf").load()


        }
        else if(four.clicked==4)
        {
            findViewById<PDFView>(R.id.pdfview1).fromAsset("f4.pdf").load()


        }

    }
}
