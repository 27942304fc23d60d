// Stand-in for Chromium Cronet's UploadDataProviders file-channel provider (R8 names): j() opens the channel.
package org.chromium.net;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface c_2 {

    FileChannel j() throws IOException;
}
