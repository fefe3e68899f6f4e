/*
 * Shows the logged-in user's saved mailing addresses in a pull-to-refresh list and lets the user
 * pick, edit or add one. onCreateView wires the list and starts GetUserMailingAddressList, whose
 * result refills the shared list behind the adapter. Tapping a row returns that address to the
 * calling activity under KEY_BACK_MAIL. A long press or the edit button opens
 * MailingAddressEditActivity, and onActivityResult merges the created, edited or deleted address
 * back into the list and the current selection. The adapter is built with this fragment, and
 * public methods expose the list and the selection.
 */
package com.iflytek.tour.client.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.iflytek.tour.R;
import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.client.activity.MailingAddressEditActivity;
import com.iflytek.tour.client.adapter.MailingAddressSelectAdapter;
import com.iflytek.tour.client.widget.TourProgressDialog;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.domain.request.QryUserAddressRequest;
import com.iflytek.tourapi.domain.result.QryUserAddressResult;
import com.iflytek.tourapi.domain.result.SingleUserAddress;

import java.util.ArrayList;
import java.util.List;

public class MailingAddressSelectFragment extends BaseFragment
{
    private static final String TAG = MailingAddressSelectFragment.class.getSimpleName();

    @Override
    protected String getLogTag()
    {
        return TAG;
    }

    @InjectView(R.id.mailingaddress_select_list)
    PullToRefreshListView mailingaddress_select_list;

    private MailingAddressSelectAdapter adapter;

    /**
     * Backing data for the adapter. It is only changed in place and never reassigned, so anything
     * holding it through getUserMailingAddressList sees each update.
     */
    private List<SingleUserAddress> list = new ArrayList<SingleUserAddress>();

    TourProgressDialog mProgressDialog = null;

    /**
     * Request code for the edit activity, so that onActivityResult handles only results coming
     * back from it.
     */
    private static final int WIN_MODEL_REQUEST_CODE = 837;

    public static final String KEY_BACK_MAIL = "BACK_SELECT_MAILINGADDRESS";

    /**
     * The current selection. It is set by a long press, by setSelectAddress, or after a create or
     * edit, and cleared when the selected address is deleted.
     */
    SingleUserAddress select;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.frag_mailingaddress_select, container, false);

        ButterKnife.inject(this, root);
        try
        {
            // The adapter gets this fragment so it can call back into it.
            adapter = new MailingAddressSelectAdapter(getActivity(), MailingAddressSelectFragment.this);
            mailingaddress_select_list.setAdapter(adapter);
            mProgressDialog = new TourProgressDialog(getActivity(), false);
            mailingaddress_select_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>()
            {

                @Override
                public void onRefresh(PullToRefreshBase<ListView> refreshView)
                {
                    // The last-updated label shows the time of this refresh attempt, not the time
                    // the data last arrived.
                    String label = DateUtils.formatDateTime(getActivity(), System.currentTimeMillis(),
                                                            DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                    refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                    String userIID = UIAplication.getInstance().getUserId_2();
                    QryUserAddressRequest input = new QryUserAddressRequest(userIID);
                    // Without a network the refresh is completed at once; otherwise the pull
                    // indicator would keep spinning.
                    if (ToastUtils.getIsNetwork(getActivity()))
                        execAsyncTask(new GetUserMailingAddressList(), input);
                    else
                        mailingaddress_select_list.onRefreshComplete();
                }
            });

            mailingaddress_select_list.getRefreshableView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
            {
                @Override
                public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int position, long id)
                {
                    // Position counts the header row that the pull-to-refresh list adds, so
                    // position 1 is list index 0.
                    SingleUserAddress clickItem = list.get(position - 1);
                    select = clickItem;
                    ModifyOrCreateMailingAddress(select);
                    return true;
                }
            });

            mailingaddress_select_list.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {

                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id)
                {
                    SingleUserAddress clickItem = list.get(position - 1);

                    // The activity's own launch intent is reused as the result intent, with the
                    // picked address added.
                    Intent intent = getActivity().getIntent();

                    intent.putExtra(KEY_BACK_MAIL, clickItem);

                    getActivity().setResult(Activity.RESULT_OK, intent);
                    finishActivity();
                }
            });

            // 执行数据加载
            String userIID = UIAplication.getInstance().getUserId_2();
            String account = UIAplication.getInstance().getUserAccount();
            // Loading needs both a user id and an account; if either is empty, only a login toast
            // is shown. Without a network nothing loads and no dialog appears.
            if (userIID.equals("") || account.equals(""))
            {
                ToastUtils.show(getActivity(), R.string.must_login);
            }
            else
            {
                if (ToastUtils.getIsNetwork(getActivity()))
                {
                    mProgressDialog.show();
                    QryUserAddressRequest input = new QryUserAddressRequest(userIID);
                    execAsyncTask(new GetUserMailingAddressList(), input);
                }
            }
        }
        catch (Exception e)
        {
            // Any failure during setup shows an error and closes the host activity.
            ToastUtils.show(getActivity(), R.string.view_error);
            mProgressDialog.hide();
            finishActivity();
        }

        return root;
    }

    class GetUserMailingAddressList extends AsyncTask<QryUserAddressRequest, Void, QryUserAddressResult>
    {
        @Override
        protected void onPreExecute()
        {

        }

        @Override
        protected QryUserAddressResult doInBackground(QryUserAddressRequest... params)
        {
            // Runs on a worker thread; only the first request passed in is used.
            QryUserAddressResult result = getApi().QryUserAddress(params[0]);
            return result;
        }

        @Override
        protected void onPostExecute(QryUserAddressResult result)
        {
            mProgressDialog.hide();
            try
            {
                if (handleResult(result))
                {
                    // An empty server list leaves the current contents as they are; only a
                    // non-empty one replaces them.
                    if (result.GetUserAddressList().size() > 0)
                    {
                        list.clear();
                        list.addAll(result.GetUserAddressList());
                        adapter.notifyDataSetChanged();
                    }
                }
            }
            catch (Exception e)
            {
                Log.i(TAG, e.getMessage());
            }
            // Runs even when processing throws, since the exception is only logged; this always
            // ends the pull-to-refresh state.
            mailingaddress_select_list.onRefreshComplete();
        }

    }

    @Override
    @OnClick(R.id.mailingaddress_select_back)
    public void onActionBack(View view)
    {
        // The result is set before the activity finishes, so the chosen address reaches the caller
        // on back.
        initBackData();
        finishActivity();
        super.onActionBack(view);

    }

    public void initBackData()
    {
        // A result is set only when an address has been selected; otherwise the caller gets none.
        if (select != null && !select.equals(""))
        {
            Intent intent = getActivity().getIntent();
            intent.putExtra(KEY_BACK_MAIL, select);
            getActivity().setResult(Activity.RESULT_OK, intent);
        }
    }

    @OnClick(R.id.mailingaddress_select_edit)
    public void editMailingAddress(View view)
    {
        // Editing needs a prior selection; without one the user is asked to choose an address
        // first.
        if (select != null && !select.equals(""))
        {
            ModifyOrCreateMailingAddress(select);
        }
        else
        {
            ToastUtils.ShowText(getActivity(), "请选择一个地址再编辑");
        }
    }

    public void ModifyOrCreateMailingAddress(SingleUserAddress address)
    {
        try
        {
            // The limit applies only when creating a new address
            if (list.size() > 10 && address == null)
            {
                ToastUtils.ShowText(getActivity(), "常用邮寄地址已超出限制数量");
                return;
            }
            Intent intent = new Intent(getActivity(), MailingAddressEditActivity.class);

            Bundle b = new Bundle();

            // A null address tells the edit activity to create a new one; otherwise it edits the
            // given address.
            b.putSerializable("KEY_USERADDRESS_INFO", address);

            intent.putExtras(b);

            startActivityForResult(intent, WIN_MODEL_REQUEST_CODE);
        }
        catch (Exception e)
        {
            ToastUtils.show(getActivity(), R.string.view_error);
            finishActivity();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        switch (requestCode)
        {
            case WIN_MODEL_REQUEST_CODE:
                // The edit activity returns the address under BACK_USERADDRESS, plus ISCREATE and
                // ISDELETE flags that default to false.
                if (resultCode == getActivity().RESULT_OK)
                {
                    SingleUserAddress backAddress = (SingleUserAddress) data.getSerializableExtra("BACK_USERADDRESS");
                    boolean isCreate = data.getBooleanExtra("ISCREATE", false);
                    boolean isDelete = data.getBooleanExtra("ISDELETE", false);

                    if (isDelete)
                    {
                        int index = -1;
                        for (int i = 0; i < list.size(); i++)
                        {
                            // Addresses are matched by id, ignoring case.
                            if (backAddress.getAlIId().equalsIgnoreCase(list.get(i).getAlIId()))
                            {
                                index = i;
                                break;
                            }
                        }

                        // Deleting the selected address also clears the selection.
                        if (backAddress.getAlIId().equalsIgnoreCase(select.getAlIId()))
                        {
                            select = null;
                        }

                        list.remove(index);
                    }
                    else
                    {
                        if (!isCreate)
                        {
                            int index = -1;
                            for (int i = 0; i < list.size(); i++)
                            {
                                if (backAddress.getAlIId().equalsIgnoreCase(list.get(i).getAlIId()))
                                {
                                    index = i;
                                    break;
                                }
                            }
                            // The edited copy keeps the original creation time and goes back into
                            // the same slot, so the list order does not change.
                            backAddress.setCreateTime(list.get(index).getCreateTime());
                            list.remove(index);
                            list.add(index, backAddress);
                        }
                        else
                        {
                            // A new address goes to the top of the list.
                            list.add(0, backAddress);
                        }
                        // After a create or an edit, the returned address becomes the selection.
                        select = backAddress;
                    }
                }
                // The adapter is refreshed for any result on this request code, including a
                // cancelled edit.
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.mailingaddress_select_add_layout)
    public void AddMailingAddress()
    {
        String userIID = UIAplication.getInstance().getUserId_2();
        String account = UIAplication.getInstance().getUserAccount();
        // Same login check as the initial load, so adding is blocked for a user without an id or
        // account.
        if (userIID.equals("") || account.equals(""))
        {
            ToastUtils.show(getActivity(), R.string.must_login);
        }
        else
        {
            // Null requests creation, which is where the address limit is enforced.
            ModifyOrCreateMailingAddress(null);
        }
    }

    public List<SingleUserAddress> getUserMailingAddressList()
    {
        return list;
    }

    public boolean itemIsSelect(String iid)
    {
        boolean flag = false;
        try
        {
            // Ids are compared ignoring case; any exception is logged and the item counts as not
            // selected.
            if (select != null && !select.equals("") && iid.equalsIgnoreCase(select.getAlIId()))
            {
                flag = true;
            }
        }
        catch (Exception e)
        {
            Log.i(getLogTag(), e.getMessage());
        }
        return flag;
    }

    public void setSelectAddress(SingleUserAddress singleusser)
    {
        select = singleusser;
        // The adapter is refreshed so the list redraws with the new selection.
        adapter.notifyDataSetChanged();
    }

}
