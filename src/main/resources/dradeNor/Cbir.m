function names = Cbir(query, folder)
%CBIR Ranks the images in a folder by their likeness to a query image.
%   NAMES = CBIR(QUERY, FOLDER) reads the image file QUERY and each image
%   file in FOLDER, compares their colour histograms and returns the names
%   of FOLDER's image files as a cell array of strings, most alike first.
%   Called with no output, it prints those names one a line.
target = histogram(imread(query));
files = dir(folder);
names = {};
distances = [];
for k = 1:numel(files)
  [~, ~, ext] = fileparts(files(k).name);
  if ~files(k).isdir && any(strcmpi(ext, {'.png', '.jpg', '.jpeg', '.bmp', '.gif', '.tif', '.tiff'}))
    names{end + 1} = files(k).name;
    distances(end + 1) = sum(abs(histogram(imread(fullfile(folder, files(k).name))) - target));
  end
end
[~, order] = sort(distances);
names = names(order);
if nargout == 0
  fprintf('%s\n', names{:});
end
end

function h = histogram(img)
% Eight bins a colour channel, each the share of the image's pixels in it.
if size(img, 3) == 1
  img = repmat(img, [1 1 3]);
end
scale = 1;
if isinteger(img)
  scale = double(intmax(class(img)));
end
img = double(img) / scale;
h = [];
for c = 1:3
  h = [h; histc(reshape(img(:, :, c), [], 1), [(0:7) / 8, Inf])];
end
h = h / (size(img, 1) * size(img, 2));
end
