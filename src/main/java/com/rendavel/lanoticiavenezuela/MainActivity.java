/*
 * Shows a fixed list of news outlet names and, when one is tapped, opens its web address through
 * the system, while a Tappx banner runs at the bottom of the screen. onCreate sets the layout,
 * builds the banner, fills the list from a string array and attaches a click handler that maps
 * each label to a URL and hands it to ejecutar. The banner reference created in onCreate is
 * paused, resumed and destroyed in step with the activity lifecycle. The options menu offers
 * sharing a store link and opening a rating dialog.
 */
package com.rendavel.lanoticiavenezuela;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.tappx.TAPPXAdBanner;

public class MainActivity extends ActionBarActivity {

	
	ListView listView;
	
	private final String TAPPX_KEY = "YOUR_TAPPX_KEY";
	/**
	 * Starts null and is replaced by whatever ConfigureAndShowAtBottom returns; the pause, resume
	 * and destroy calls below pass this same reference back to TAPPXAdBanner.
	 */
	private PublisherAdView adBanner = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// Runs after setContentView, and the returned view is kept in adBanner because the later
		// lifecycle calls need that same instance.
		adBanner = TAPPXAdBanner.ConfigureAndShowAtBottom(this, adBanner, TAPPX_KEY);

		listView = findViewById(R.id.list);

		// Each label here must match one of the equals checks in the click handler character for
		// character, because the handler dispatches on the displayed text rather than on the row
		// position; all 22 labels currently have a branch, and a label without one would do
		// nothing when tapped.
		String[] values = new String[] { "El Universal", "Ultimas Noticias", "El Nacional (full web)", "El Mundo","TalCual",
				"Quinto Dia","Globovision","TeleSur","Runrunes","DolarToday","Aporrea.org","AVN","El Impulso","El Siglo","El Carabobeño","Panorama","Notitarde","La Verdad","Correo del Caroni","Lider Deportes","Meridiano","Ovacion Deportes"};

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, values);
			
		// asigna el Adapter al ListView
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				 // The adapter holds Strings, so the cast gives the label exactly as displayed;
				 // tapping the fourth row, for example, yields the fourth array entry, "El Mundo".
				 String itemValue = (String) listView.getItemAtPosition(position);
				 
				 // These are separate if statements rather than else-if, but since all labels are
				 // distinct, at most one branch runs per tap.
				 if (itemValue.equals("El Universal")){
					 ejecutar("http://m.eluniversal.com","0");
				 }
				 if (itemValue.equals("Ultimas Noticias")){
					 ejecutar("http://www.ultimasnoticias.com.ve/movil/default.aspx","0");
				 }
				 if (itemValue.equals("El Nacional (full web)")){
					 ejecutar("http://www.el-nacional.com","1");
				 }
				 if (itemValue.equals("El Mundo")){
					 ejecutar("http://www.elmundo.com.ve/emenmovil.aspx","0");
				 }
				 if (itemValue.equals("Globovision")){
					 ejecutar("http://globovision.com","0");
				 }
				 if (itemValue.equals("Runrunes")){
					 ejecutar("http://runrun.es","0");
				 }
				 if (itemValue.equals("El Impulso")){
					 ejecutar("http://elimpulso.com","0");
				 }
				 if (itemValue.equals("El Siglo")){
					 ejecutar("http://www.elsiglo.com.ve/mobile/","0");
				 }
				 if (itemValue.equals("El Carabobeño")){
					 ejecutar("http://m.el-carabobeno.com","0");
				 }
				 if (itemValue.equals("Panorama")){
					 ejecutar("http://m.panorama.com.ve","0");
				 }
				 if (itemValue.equals("DolarToday")){
					 ejecutar("http://bit.ly/venezuela911","0");
				 }
				 if (itemValue.equals("Aporrea.org")){
					 ejecutar("http://www.aporrea.org/movil/","0");
				 }
				 if (itemValue.equals("Lider Deportes")){
					 ejecutar("http://www.liderendeportes.com/movil/lider-movil.aspx","0");
				 }
				 if (itemValue.equals("Meridiano")){
					 ejecutar("http://wap.meridiano.com.ve","0");
				 }
				 if (itemValue.equals("Ovacion Deportes")){
					 ejecutar("http://ovaciondeportes.com","0");
				 }
				 if (itemValue.equals("Notitarde")){
					 ejecutar("http://www.notitarde.com","0");
				 }
				 if (itemValue.equals("La Verdad")){
					 ejecutar("http://www.laverdad.com/movil/","0");
				 }
				 if (itemValue.equals("TalCual")){
					 ejecutar("http://www.talcualdigital.com/movil/default.aspx","0");
				 }
				 if (itemValue.equals("Correo del Caroni")){
					 ejecutar("http://www.correodelcaroni.com","0");
				 }
				 if (itemValue.equals("Quinto Dia")){
					 ejecutar("http://mobile.quintodia.net","0");
				 }
				 if (itemValue.equals("TeleSur")){
					 ejecutar("http://www.telesurtv.net","0");
				 }
				 if (itemValue.equals("AVN")){
					 ejecutar("http://m.avn.info.ve","0");
				 }
				 
			}

		});
	
		
	}
	
	@Override
	public void onPause() {
		// The banner is paused before super.onPause, mirroring onResume, which resumes it only
		// after super.onResume.
		TAPPXAdBanner.Pause(adBanner);
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		TAPPXAdBanner.Resume(adBanner);
	}

	@Override
	protected void onDestroy() {
		// Releases the banner held since onCreate before the activity itself is torn down.
		TAPPXAdBanner.Destroy(adBanner);
		super.onDestroy();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		boolean ejecutado = false;
		int id = item.getItemId();
		// sharing still falls through to the superclass result
		if (id == R.id.action_compartir) {
			Intent share = new Intent(android.content.Intent.ACTION_SEND);
			share.setType("text/plain");
			// The shared text appends the running package name to a store details address, so the
			// link follows whatever application id the app is installed under.
			final String appPackageName = this.getPackageName();
			share.putExtra(android.content.Intent.EXTRA_SUBJECT, "La Noticia Venezuela");
			share.putExtra(android.content.Intent.EXTRA_TEXT, "Informacion actualizada http://play.google.com/store/apps/details?id=" + appPackageName);
			startActivity(Intent.createChooser(share, "Compartir usando"));
		}
		if (id == R.id.action_calificar) {
			final AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
			alertDialog.setTitle("Calificar");
			final String appPackageName = MainActivity.this.getPackageName();
			alertDialog.setMessage("Tu OPINION cuenta. Tomate un par de minutos para Calificar y Comentar esta aplicacion. Gracias por ayudarnos a prestar un mejor Servicio.");
			alertDialog.setCancelable(true);
			alertDialog.setPositiveButton("Calificar", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(final DialogInterface dialog, final int which) {
					// If no installed activity can handle the view intent, the exception is caught
					// and the button tap has no visible effect.
					try {
						MainActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
					} catch (ActivityNotFoundException anfe) {
					}
				}
			});
			alertDialog.show();
			ejecutado = true;
		}
		// Only the rating branch sets ejecutado, so only that item returns true without consulting
		// the superclass.
		if (ejecutado) {
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}


	/**
	 * Builds an ACTION_VIEW intent from the given URL string and starts it, letting the system
	 * choose a browser or other app that handles that address.
	 */
	public void ejecutar(String maxiurl,String opcion )
	{
		Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(maxiurl));
				startActivity(i);
}

}
