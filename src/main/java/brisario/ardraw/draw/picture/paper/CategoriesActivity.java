/*
 * Screen that lists drawing categories in a three-column grid. setUpViews builds the views and
 * starts loadCategories. That step builds CategoryItem entries on a background task, pairing each
 * name in a string array with the icon at the same index. It then posts message 0 to a main-thread
 * handler that installs the adapter, and tapping an item's viewAltE view opens
 * CategorySketchesActivity.
 */
package brisario.ardraw.draw.picture.paper;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import adapters.CategoryGridAdapter;
import model.CategoryItem;
import promo.AdManager;
import promo.BackgroundTask;
import promo.BaseApp;
import promo.DrawableIds;
import promo.LayoutIds;
import promo.LayoutResIds;
import promo.ViewIds;

public class CategoriesActivity extends AppCompatActivity {
	
	CategoryItem currentCategory;
	ArrayList<CategoryItem> categories = new ArrayList<>();
	String[] categoryNames;
	CategoryGridAdapter adapter;
	RecyclerView recyclerView;
	/**
	 * The i-th category name uses the i-th icon here, so the string array may hold at most these
	 * 16 names; a 17th would make categoryIcons[i] throw.
	 */
	int[] categoryIcons = new int[] {
			DrawableIds.drawableA, DrawableIds.drawableH, DrawableIds.drawableI, DrawableIds.drawableJ,
			DrawableIds.drawableK, DrawableIds.drawableL, DrawableIds.drawableM, DrawableIds.drawableN,
			DrawableIds.drawableO, DrawableIds.drawableP, DrawableIds.drawableZ, DrawableIds.quizImageF,
			DrawableIds.quizImageG, DrawableIds.quizImageL, DrawableIds.quizImageM, DrawableIds.quizImageN};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUpViews();
	}
	
	private void loadCategories() {
		new BackgroundTask(this) {
			@Override
			public void onSetup() {
			}
			
			@Override 
			public void doInBackground() {
				try {
					// Cleared first so a repeated load does not duplicate entries; the list is
					// filled off the main thread and read only after message 0 arrives.
					categories.clear();
					categoryNames = getResources().getStringArray(LayoutIds.layoutId);
					for (int i=0;i<categoryNames.length;i++) {
						int iconRes = categoryIcons[i];
						String name = categoryNames[i];
						currentCategory = new CategoryItem();
						currentCategory.id = i;
						currentCategory.iconRes = iconRes;
						currentCategory.name = name;
						categories.add(currentCategory);
					}
					uiHandler.sendMessage(uiHandler.obtainMessage(0));
				}catch(Exception e) {
					// On failure, message 99 is posted, which the handler does not act on, and the
					// error is rethrown.
					uiHandler.sendMessage(uiHandler.obtainMessage(99));
					throw new RuntimeException(e);
				}
			}
			
			@Override 
			public void onPostExecute() {
				
			}
		}.execute();
	}
	
	/**
	 * Bound to the main looper, so adapter creation and setAdapter run on the UI thread even
	 * though the message comes from the background task.
	 */
	private final Handler uiHandler = new Handler(Looper.getMainLooper() ) {
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what) {
				case 0:
					// With no categories no adapter is made, so setAdapter receives whatever
					// adapter is held, which is null on a first load.
					if (categories.size() > 0) {
						adapter = new CategoryGridAdapter(CategoriesActivity.this, categories) {
								@Override
								public void onItemClick(int pos, View view) {
									if (view.getId()== ViewIds.viewAltE) {
										// The chosen name, trimmed, is passed to the next screen
										// through the static BaseApp.categoryName.
										BaseApp.categoryName = categories.get(pos).name.trim();
										startActivity(new Intent(CategoriesActivity.this, CategorySketchesActivity.class));
										AdManager.showInterstitial(CategoriesActivity.this);
									}
								}
							};
					}
					recyclerView.setAdapter(adapter);
				break;
			}
		}
	};
	
	private void setUpViews() {
		setContentView(LayoutResIds.activityCategories);
		ImageView back = findViewById(ViewIds.backButton);
		back.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View view) {
					onBackPressed();
				}
			});
		recyclerView = findViewById(ViewIds.categoryList);
		recyclerView.setHasFixedSize(true);
		GridLayoutManager layoutManager = new GridLayoutManager(CategoriesActivity.this, 3);
		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(layoutManager);
		loadCategories();
	}
	
}
