/*
 * Pages through a fixed list of avatar drawables, eight per page. Each page inflates a layout with
 * eight circular image slots. It fills the slots that have a matching avatar and hides the rest.
 * Tapping a filled slot passes that drawable's resource id to the AvatarListener. With the eight
 * avatars listed, getCount() gives one page.
 */
package filemaster.file.manager.explorer.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import filemaster.file.manager.explorer.R;
import filemaster.file.manager.explorer.newui.listeners.AvatarListener;

import java.util.ArrayList;
import java.util.List;

public class AvatarsAdapter extends PagerAdapter {

    private AvatarListener avatarListener;
    /**
     * Order here sets paging: entry i appears on page i / 8, in slot i % 8.
     */
    private List<Integer> avatarsList;

    public AvatarsAdapter(AvatarListener avatarListener) {
        this.avatarListener = avatarListener;

        avatarsList = new ArrayList<>();
        // Adding a ninth drawable would make getCount() return 2 and put it alone in the first
        // slot of page two.
        avatarsList.add(R.drawable.ic_myavatar);
        avatarsList.add(R.drawable.ic_myavatar_2);
        avatarsList.add(R.drawable.ic_myavatar_3);
        avatarsList.add(R.drawable.ic_myavatar_4);
        avatarsList.add(R.drawable.ic_myavatar_5);
        avatarsList.add(R.drawable.ic_myavatar_6);
        avatarsList.add(R.drawable.ic_myavatar_7);
        avatarsList.add(R.drawable.ic_myavatar_9);


    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        View view = inflater.inflate(R.layout.item_avatar, container, false);

        CircleImageView ivAvatar = (CircleImageView) view.findViewById(R.id.ivAvatar);
        CircleImageView ivAvatar2 = (CircleImageView) view.findViewById(R.id.ivAvatar2);
        CircleImageView ivAvatar3 = (CircleImageView) view.findViewById(R.id.ivAvatar3);
        CircleImageView ivAvatar4 = (CircleImageView) view.findViewById(R.id.ivAvatar4);
        CircleImageView ivAvatar5 = (CircleImageView) view.findViewById(R.id.ivAvatar5);
        CircleImageView ivAvatar6 = (CircleImageView) view.findViewById(R.id.ivAvatar6);
        CircleImageView ivAvatar7 = (CircleImageView) view.findViewById(R.id.ivAvatar7);
        CircleImageView ivAvatar8 = (CircleImageView) view.findViewById(R.id.ivAvatar8);

        // First list index for this page: page 0 covers indices 0 to 7 and page 1 covers 8 to 15.
        int startAvatar = position * 8;
        // Each slot is checked against the list size so a short last page hides its empty slots.
        // With ten avatars, page 1 fills the first two slots and hides the other six.
        if (startAvatar < avatarsList.size()) {
            ivAvatar.setImageResource(avatarsList.get(startAvatar));
            // The lambda captures startAvatar, which is final in effect, and reads the resource id
            // from the list when the slot is tapped.
            ivAvatar.setOnClickListener(view1 -> avatarListener.changeAvatar(avatarsList.get(startAvatar)));
        } else {
            ivAvatar.setVisibility(View.GONE);
        }
        if (startAvatar + 1 < avatarsList.size()) {
            ivAvatar2.setImageResource(avatarsList.get(startAvatar + 1));
            ivAvatar2.setOnClickListener(view1 -> avatarListener.changeAvatar(avatarsList.get(startAvatar + 1)));
        } else {
            ivAvatar2.setVisibility(View.GONE);
        }
        if (startAvatar + 2 < avatarsList.size()) {
            ivAvatar3.setImageResource(avatarsList.get(startAvatar + 2));
            ivAvatar3.setOnClickListener(view1 -> avatarListener.changeAvatar(avatarsList.get(startAvatar + 2)));
        } else {
            ivAvatar3.setVisibility(View.GONE);
        }
        if (startAvatar + 3 < avatarsList.size()) {
            ivAvatar4.setImageResource(avatarsList.get(startAvatar + 3));
            ivAvatar4.setOnClickListener(view1 -> avatarListener.changeAvatar(avatarsList.get(startAvatar + 3)));
        } else {
            ivAvatar4.setVisibility(View.GONE);
        }
        if (startAvatar + 4 < avatarsList.size()) {
            ivAvatar5.setImageResource(avatarsList.get(startAvatar + 4));
            ivAvatar5.setOnClickListener(view1 -> avatarListener.changeAvatar(avatarsList.get(startAvatar + 4)));
        } else {
            ivAvatar5.setVisibility(View.GONE);
        }
        if (startAvatar + 5 < avatarsList.size()) {
            ivAvatar6.setImageResource(avatarsList.get(startAvatar + 5));
            ivAvatar6.setOnClickListener(view1 -> avatarListener.changeAvatar(avatarsList.get(startAvatar + 5)));
        } else {
            ivAvatar6.setVisibility(View.GONE);
        }
        if (startAvatar + 6 < avatarsList.size()) {
            ivAvatar7.setImageResource(avatarsList.get(startAvatar + 6));
            ivAvatar7.setOnClickListener(view1 -> avatarListener.changeAvatar(avatarsList.get(startAvatar + 6)));
        } else {
            ivAvatar7.setVisibility(View.GONE);
        }
        if (startAvatar + 7 < avatarsList.size()) {
            ivAvatar8.setImageResource(avatarsList.get(startAvatar + 7));
            ivAvatar8.setOnClickListener(view1 -> avatarListener.changeAvatar(avatarsList.get(startAvatar + 7)));
        } else {
            // GONE rather than INVISIBLE, so hidden slots take no space in the layout.
            ivAvatar8.setVisibility(View.GONE);
        }


        // The page must be added to the container here, and the returned view becomes the key that
        // isViewFromObject and destroyItem receive.
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        // Floating-point division makes ceil round up a partial page: 8 avatars give 1 page, 9
        // give 2 and 0 give 0. Integer division would drop the partial page.
        return (int) Math.ceil(avatarsList.size() / 8.0);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view returned by instantiateItem for this position, so the cast to View
        // holds.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity check, valid because instantiateItem returns the page view itself as its key.
        return view == object;
    }
}
