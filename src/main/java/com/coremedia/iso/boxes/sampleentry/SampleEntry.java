/*
 * Declares the contract for a sample entry, which is both a box and a container of child boxes and
 * also carries a data reference index. It restates the inherited Box and Container methods for
 * parsing, writing, sizing, byte access, parent links and child lookup. It adds accessors for the
 * index, the offset and the child list, plus a separate writeContainer step that is not part of
 * Box.
 */
package com.coremedia.iso.boxes.sampleentry;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.List;

import com.coremedia.iso.BoxParser;
import com.coremedia.iso.boxes.Box;
import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.DataSource;

/**
 * Provides functionality common to all sample entries.
 */
public interface SampleEntry extends Box, Container {
    void setDataReferenceIndex(int dataReferenceIndex);

    @Override
    void parse(DataSource dataSource, ByteBuffer header, long contentSize, BoxParser boxParser);

    @Override
    void getBox(WritableByteChannel writableByteChannel) throws IOException;

    void writeContainer(WritableByteChannel writableByteChannel) throws IOException;

    int getDataReferenceIndex();

    long getOffset();

    @Override
    long getSize();

    void setBoxes(List<Box> boxes);

    @Override
    ByteBuffer getByteBuffer(long startPosition, long size)
            throws IOException;

    @Override
    void setParent(Container parent);

    @Override
    String getType();

    @Override
    Container getParent();

    @Override
    List<Box> getBoxes();

    @Override
    <T extends Box> List<T> getBoxes(Class<T> aClass);

    @Override
    <T extends Box> List<T> getBoxes(Class<T> aClass, boolean recursive);
}
