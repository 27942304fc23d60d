// Stand-in for com.google.android.recaptcha.RecaptchaTasksClient (reCAPTCHA): no reCAPTCHA service, every task fails.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public interface RecaptchaTasksClient {
    default Task<String> executeTask(RecaptchaAction action) {
        return Tasks.forException(new IllegalStateException("reCAPTCHA is not available"));
    }
}
