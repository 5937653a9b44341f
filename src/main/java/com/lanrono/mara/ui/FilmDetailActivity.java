/*
 * Reads a film from the launching intent, shows its name and cover, and lists its parts by name in
 * partsLV. A tapped row is matched to the part at the same index. That part's URL goes either to
 * an external player or to the Vitamio screen. The tap listener is attached in onResume and
 * removed in onPause, so taps are handled only while the screen is in front.
 */
package com.lanrono.mara.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrono.mara.R;
import com.lanrono.mara.util.Constants;
import com.lanrono.mara.util.Utils;
import com.lanrono.mara.vo.BaseFilm;
import com.lanrono.mara.vo.Part;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one film passed in by intent with its parts and plays the part that is tapped.
 */
public class FilmDetailActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.filmNameTV)
    TextView filmNameTV;
    @BindView(R.id.filmCoverIV)
    ImageView filmCoverIV;
    @BindView(R.id.partsLV)
    ListView partsLV;
    BaseFilm baseFilm;

    @OnClick(R.id.backLayout)
    public void onBackLayoutClick() {
        finish();
    }

    @Override
    protected void onCreateFinished() {
        setContentView(R.layout.activity_film_detail);
    }

    @Override
    protected void afterInjection() {
        // The intent must carry EXTRA_BASE_FILM; the views are already bound, because BaseActivity
        // binds them before calling this.
        baseFilm = getIntent().getParcelableExtra(Constants.EXTRA_BASE_FILM);
        filmNameTV.setText(baseFilm.getFilm().getName());
        // IMAGE_BASE_URL is a format pattern that takes the cover path as its argument. The
        // placeholder shows while the image loads, and the error image shows if loading fails.
        Picasso.with(this)
                .load(String.format(Constants.IMAGE_BASE_URL, baseFilm.getFilm().getCover()))
                .error(R.drawable.image_error_load)
                .placeholder(R.drawable.image_placeholder_load)
                .into(filmCoverIV);

        List<String> partNames = new ArrayList<>();
        // A film with no parts list gets an empty list view.
        if (baseFilm.getParts() != null) {
            for (Part part : baseFilm.getParts()) {
                partNames.add(part.getName());
            }
        }
        partsLV.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, partNames));
    }

    @Override
    protected void onResume() {
        super.onResume();
        partsLV.setOnItemClickListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        partsLV.setOnItemClickListener(null);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row positions equal indexes into getParts(), because partNames was built in the same
        // order. Rows exist only when that list was non-null. The .mkv check is case-sensitive, so
        // a URL ending in .MKV goes to Vitamio.
        String url = baseFilm.getParts().get(position).getUrl();

        // .mkv URLs go to an external player, all other URLs play in the Vitamio screen.
        if (url.endsWith(".mkv")) {
            Utils.playVideoIntent(this, url);
        } else {
            getNavigationHelper().navigateToVitamio(this, url);
        }
    }
}
