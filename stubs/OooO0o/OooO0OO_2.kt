// Stand-in for AppCompat's AppCompatActivity under its shrunk name (the app-open ad screen's base).
package OooO0o

typealias OooO0OO_2 = androidx.appcompat.app.AppCompatActivity
