/*
 * Turns an attachment id into an asynchronous bitmap source: each create call builds a new
 * AttachmentBitmapProvider bound to the one injected AttachmentService and to the requested id and
 * thumbnail flag.
 */
package com.belremex.cccone.app.imaging;

import android.graphics.Bitmap;

import com.belremex.cccone.services.attachment.AttachmentService;
import com.belremex.framework.core.android.imaging.BitmapProviderFactory;
import com.belremex.framework.core.common.async.AsyncProvider;

import javax.inject.Inject;

public class BitmapProviderFactoryImpl implements BitmapProviderFactory {

    private final AttachmentService attachmentService;

    @Inject
    public BitmapProviderFactoryImpl(AttachmentService attachmentService) {
        this.attachmentService = attachmentService;
    }

    @Override
    public AsyncProvider<Bitmap> create(String attachmentId, boolean isThumbnail) {
        return new AttachmentBitmapProvider(attachmentService, attachmentId, isThumbnail);
    }
}
