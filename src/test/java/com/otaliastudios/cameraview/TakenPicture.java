package com.otaliastudios.cameraview;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;

/** What the CameraView hands its listeners after a shot, for tests (no camera under Robolectric). */
public final class TakenPicture {
    public static PictureResult of(byte[] jpeg, Facing facing) {
        PictureResult.Stub stub = new PictureResult.Stub();
        stub.data = jpeg;
        stub.facing = facing;
        stub.format = PictureFormat.JPEG;
        return new PictureResult(stub);
    }
}
