package app.host;

import androidx.fragment.app.Fragment;

public class HostFragment extends Fragment {
}
