package listener;

import java.util.ArrayList;

public interface CategoryListener {

    void onStart();

    void onEnd(String success, String verifyStatus, String message, ArrayList list);
}
